/*
 * Shows a subscription offer dialog and buys the chosen plan through Google Play Billing.
 * onViewCreated wires the click listeners, starts InAppBilling with this fragment as its listener
 * and asks the view model to load store data from preferences. Each store data emission goes to
 * getSkuDetails, which requests subscription details for its product ids, and the
 * subscriptionDetails callback saves that data and hands it to the view model. Continue starts a
 * purchase for the selected product, and the purchase callbacks clear the progress indicator and
 * notify the host SubscriptionDialogActivity. While shouldKillActivity is true, dismissing the
 * dialog finishes the host activity.
 */
package com.evviren.hola.app.mvvm.subscriptions

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.databinding.SubscriptionsDialogFragmentBinding
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.extensions.withClickableSpan
import com.evviren.hola.app.extensions.withRelativeSizeSpan
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.ui.AutoScrollViewPager
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

class SubscriptionsDialogFragment : BaseDialogFragment<SubscriptionsDialogViewModel>(),
    SubscriptionsDialogDependencyProvider, InAppBilling.InAppBillingListener, DIAware {
    override val di by di()

    /**
     * Built lazily through a factory that passes this fragment to the view model as its
     * SubscriptionsDialogDependencyProvider.
     */
    override val viewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory {
                SubscriptionsDialogViewModel(this)
            }
        ).get(SubscriptionsDialogViewModel::class.java)
    }

    override val viewModelBinder by lazy {
        DefaultViewModelBinder<SubscriptionsDialogFragmentBinding> { dialogView }
    }

    /**
     * Casts the base class's binding on first access and caches the result, so it must first be
     * read after the base class has set the binding.
     */
    private val viewBinding: SubscriptionsDialogFragmentBinding by lazy {
        binding as SubscriptionsDialogFragmentBinding
    }

    lateinit var continueButton: Button
    lateinit var cancelButton: ImageView
    private val inAppBilling: InAppBilling by instance()
    lateinit var leftMainHolder: LinearLayout
    lateinit var middleMainHolder: LinearLayout
    lateinit var rightMainHolder: LinearLayout
    lateinit var storeData: StoreData
    /**
     * Read only in onDismiss. No code here sets it to false, so every dismissal while the fragment
     * is attached finishes the host activity.
     */
    private var shouldKillActivity = true

    private fun initializeLayoutActions() {
        // Each holder's tag is passed to the view model as the focus key, so the tag must be a
        // String or the cast throws.
        val focusListener = View.OnClickListener { view ->
            viewModel.onFocusChanged(view.tag as String)
        }

        val cancelListener = View.OnClickListener {
            dismiss()
        }

        // A tap does nothing when no product is selected. Otherwise progress stays visible until a
        // purchase callback or onActivityResult clears it.
        val continueListener = View.OnClickListener {
            viewModel.getSelectedProductDetails()?.let { productDetails ->
            viewModel.progressVisible.set(true)
            inAppBilling.startPurchaseFlow(productDetails.productId, BillingClient.ProductType.SUBS)
        }
        }

        leftMainHolder.setOnClickListener(focusListener)
        middleMainHolder.setOnClickListener(focusListener)
        rightMainHolder.setOnClickListener(focusListener)
        cancelButton.setOnClickListener(cancelListener)
        continueButton.setOnClickListener(continueListener)
    }

    private fun setHeader() {
        viewBinding.tvGetHola.visibility = View.GONE
    viewBinding.ivMamboPlus.visibility = View.VISIBLE
    }

    /**
     * Builds a new ResourceManager from the application context on every read, and throws if the
     * fragment is not attached to an activity.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(requireActivity().applicationContext)

    override fun getLayoutResId(): Int {
        return R.layout.subscriptions_dialog_fragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature only works before the dialog's content is set, which is why it runs here
        // rather than after the view exists. The transparent background leaves only the layout's
        // own background visible.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Fixes the window width to a dimension resource and lets the height follow the content.
        val lp: WindowManager.LayoutParams = dialog.window!!.attributes
        val width = resources.getDimensionPixelSize(R.dimen.subscription_dialog_main_holder_width)
    lp.width = width
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
        return dialog
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        // Observes with the fragment as lifecycle owner and ignores null emissions.
        viewModel.storeDataLiveData.observe(this) {
            it?.let {
                getSkuDetails(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        leftMainHolder = view.findViewById(R.id.leftMainHolder)
        middleMainHolder = view.findViewById(R.id.middleMainHolder)
        rightMainHolder = view.findViewById(R.id.rightMainHolder)
        cancelButton = view.findViewById(R.id.cancel_image_view)
        continueButton = view.findViewById(R.id.continueButton)

        initializeLayoutActions()
        setHeader()

        // Billing is set up with this fragment as listener before the same instance goes to the
        // view model and before any details request, so results have a listener to reach.
        inAppBilling.init(requireActivity(), this)

        viewModel.getStoreDataFromPref(inAppBilling)
        setBillingInfoText()

        val adapter = AutoScrollPagerAdapter(childFragmentManager)

        val viewPager = view.findViewById<AutoScrollViewPager>(R.id.view_pager)
        viewPager.adapter = adapter

        val tabLayout = view.findViewById<TabLayout>(R.id.tabs)
        tabLayout.setupWithViewPager(viewPager)

        // Resize and space out the tab indicator dots
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        // Gives every tab dot the same square size and equal start and end margins. For example, a
        // margin of 6 px and a size of 9 px place the centres of neighbouring dots 9 + 6 + 6 = 21
        // px apart.
        for (i in 0 until tabStrip.childCount) {
            val _6dp =
                resources.getDimension(R.dimen.subscription_banner_tabs_margin).toInt()
            val _9dp =
                resources.getDimension(R.dimen.subscription_banner_tabs_size).toInt()

            val tabView = tabStrip.getChildAt(i)
            // The cast assumes the tab strip lays out its children in a LinearLayout.
            val params = tabView.layoutParams as LinearLayout.LayoutParams
            params.let {
                it.marginEnd = _6dp
                it.marginStart = _6dp
                it.width = _9dp
                it.height = _9dp
            }
            tabView.layoutParams = params
            tabLayout.requestLayout()
        }
        viewPager.startAutoScroll()
        viewPager.interval = 3000
        viewPager.setCycle(true)
    }

    private fun setBillingInfoText() {
        // A failure to load the font is swallowed, and the clickable spans then receive null as
        // the font.
        var customFont: Typeface? = null
        try {
            customFont = resourceManager.getFont(
                R.font.nunito_black
            )
        } catch (e: Exception) {
        }

        // The link labels are put into the text here, and the same strings are passed to
        // withClickableSpan below.
        var spannableText = SpannableString(
            getString(
                R.string.subs_billing_info,
                getString(R.string.privacy_policy),
                getString(R.string.terms_of_use)
            )
        )

        spannableText =
            spannableText.withRelativeSizeSpan(
                getString(R.string.subs_recurring_billing),
                1.2f
            )

        spannableText = spannableText.withClickableSpan(
            getString(R.string.terms_of_use),
            false,
            customFont
        ) {
            requireActivity().openBrowser(
                getString(R.string.terms_of_use_url)
            )
        }

        spannableText = spannableText.withClickableSpan(
            getString(R.string.privacy_policy),
            false,
            customFont
        ) {
            requireActivity().openBrowser(
                getString(R.string.privacy_policy_url)
            )
        }

        // Without LinkMovementMethod, taps on the ClickableSpans in a TextView do not fire.
        viewBinding.tvBillingInfo.movementMethod = LinkMovementMethod()

        viewBinding.tvBillingInfo.text = spannableText
    }

    /**
     * Ignores the codes and the data and does not call super. It only hides progress.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.progressVisible.set(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The guard matters because requireActivity throws once the fragment is detached.
        if (isAdded) {
            super.onDismiss(dialog)

            if (shouldKillActivity) requireActivity().finish()
        }
    }

    /**
     * Keeps the data in a field first because subscriptionDetails reads it later. The ids follow
     * the order of the subscriptions list, and an empty list still sends a request.
     */
    private fun getSkuDetails(storeData: StoreData) {
        this.storeData = storeData
        val listOfSkus = ArrayList<String>()
        for (item in this.storeData.subscriptions) {
            listOfSkus.add(item.androidProductId)
        }
        inAppBilling.getSkuDetails(listOfSkus, BillingClient.ProductType.SUBS)
    }

    override fun singleDetails(productDetailsList: MutableList<ProductDetails>) {
        TODO("Not yet implemented")
    }

    override fun subscriptionDetails(productDetailsList: MutableList<ProductDetails>) {
        // Returns if details arrive before any store data has been emitted. The returned details
        // list is not read here, because the view model is given the billing instance instead.
        if (!this::storeData.isInitialized) return

        SharedPrefRepository().setStoreData(storeData)
        viewModel.setSubsItem(
            storeData,
            inAppBilling
        )
    }

    override fun successfulPurchase(
        purchaseSubscription: PurchaseSubscription,
        isSubscription: Boolean
    ) {
        viewModel.progressVisible.set(false)
        // The cast yields null when the fragment is detached, but throws if the host is a
        // different activity type.
        val target: SubscriptionDialogActivity? = activity as SubscriptionDialogActivity?
        target?.onProductPurchased()
    }

    override fun failurePurchase(inAppBillingFailureType: InAppBilling.InAppBillingFailureType) {
        viewModel.progressVisible.set(false)
        // Only a pending purchase notifies the host. Any other failure just hides the progress
        // indicator.
        if (inAppBillingFailureType === InAppBilling.InAppBillingFailureType.PURCHASE_PENDING) {
            val target: SubscriptionDialogActivity? = activity as SubscriptionDialogActivity?
            target?.onProductPendingPurchased()
        }
    }
}
