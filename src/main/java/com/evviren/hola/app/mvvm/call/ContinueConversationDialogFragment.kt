/*
 * Shows an offer to buy credits so a call can continue. The dialog can't be cancelled by the user,
 * fills the screen without dimming, and shows either a normal or a popular-user layout depending
 * on its arguments. onViewCreated runs a fixed sequence: read the arguments, hand this fragment to
 * InAppBilling as its listener, fill the layout, load products from cached store data or the view
 * model, then start the view model's timer. The first product's billing details set the price text
 * and arm both buy buttons. The billing callbacks then update the host activity and dismiss the
 * dialog, and every dismissal cancels the timer.
 */
package com.evviren.hola.app.mvvm.call

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Products
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.DialogContinueConversationBinding
import com.evviren.hola.app.handlers.CoinPurchaseHandler
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.util.getPrice
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment
import com.evviren.hola.app.provider.helper.DisplayUtils
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.ui.DebouncedOnClickListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

import timber.log.Timber

/**
 * Of the InAppBilling callbacks it implements, only successfulPurchase and failurePurchase react;
 * the two product-detail callbacks do nothing.
 */
class ContinueConversationDialogFragment :
    BaseDialogFragment<ContinueConversationDialogViewModel>(), InAppBilling.InAppBillingListener,
    DIAware {

    override val di by di()
    private val inAppBilling:InAppBilling by instance()
    private val preferenceProvider:PreferenceProvider by instance()

    /**
     * ViewModelProvider scopes this to the fragment's ViewModelStore, so the factory lambda runs
     * only when that store holds no instance yet.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { ContinueConversationDialogViewModel() })
            .get(ContinueConversationDialogViewModel::class.java)
    }

    override val viewModelBinder by lazy { DefaultViewModelBinder<DialogContinueConversationBinding>({ requireView() }) }

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that window.
     */
    private var _binding: DialogContinueConversationBinding? = null
    private val binding get() = _binding!!


    /**
     * Filled by getExtras; Bundle.getLong returns 0 for a missing key, so an absent expiry reaches
     * the timer as 0.
     */
    private var expiresAtInMillis: Long = 0
    private var createdAtInMillis: Long = 0
    private var isPopularUser:Boolean = false
    private var remoteUserUrl:String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogContinueConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getExtras must run first, because initView reads isPopularUser and remoteUserUrl and
        // startTimer reads expiresAtInMillis.
        getExtras()
        // Passes this fragment as the listener before the product query runs and before any buy
        // button can be armed.
        inAppBilling.init(requireActivity(),this)
        initView()
        initProductData()
        startTimer()
        setObservers()
        // Back press and outside taps do not close the dialog; the code here dismisses it only
        // after a successful purchase or a pending one, or when the products can't be fetched.
        isCancelable = false
    }

    private fun initView(){

        // Exactly one of the two containers is visible, chosen by isPopularUser.
        binding.normalUserContainer.visibility = if (isPopularUser) View.GONE else View.VISIBLE
        binding.popularUserContainer.visibility = if (isPopularUser) View.VISIBLE else View.GONE

        if(isPopularUser){

            // The message is formatted with the continue-call credit count held by
            // preferenceProvider.
            binding.message.text = context?.getString(R.string.time_is_running_out_message, preferenceProvider.getContinueCallCredits())

            // A top-to-bottom linear gradient with 31dp corners, converted to pixels for the
            // current screen density.
            binding.popularContainerBuyButton.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#ff5800"), Color.parseColor("#e80303"))).apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                cornerRadius = DisplayUtils.dpToPx(31f, requireContext())
            }

            // remoteUserUrl may be null when newInstance received none; the placeholder shows
            // while the image loads.
            Glide.with(requireContext())
                .load(remoteUserUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(CircleCrop()).placeholder(R.drawable.placeholder_img))
                .into(binding.popularUserProfile)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to come before the window's content is set, which happens after this
        // method returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val attributes = dialog.window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.window?.attributes = attributes
        dialog.window?.decorView?.isClickable = false
        dialog.window?.decorView?.isFocusable = false
        // FLAG_NOT_FOCUSABLE keeps this window from taking key input focus, so the window behind
        // keeps it.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return dialog
    }

    /**
     * Runs each time the dialog starts. It sets dimAmount to 0 so the activity behind isn't
     * darkened, and resizes the window to MATCH_PARENT in both directions, replacing the
     * WRAP_CONTENT height set in onCreateDialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val params = it.window?.attributes
            params?.dimAmount = 0f
            it.window?.attributes = params
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }


    private fun setObservers() {
        viewModel.isFinishedLiveData.observe(viewLifecycleOwner) {}
    }

    /**
     * When arguments are null nothing is read, and all four fields keep their defaults.
     */
    private fun getExtras() {
        arguments?.let {
            expiresAtInMillis = it.getLong(EXPIRES_AT_IN_MILLIS)
            createdAtInMillis = it.getLong(CREATED_AT_IN_MILLIS)
            isPopularUser = it.getBoolean(IS_POPULAR_USER)
            remoteUserUrl = it.getString(REMOTE_USER_URL)
        }
    }

    /**
     * Cached store data is used when it has at least one product. Otherwise the data is fetched on
     * an IO thread and written to the cache before the products are shown, so later dialogs can
     * skip the fetch.
     */
    private fun initProductData(){

        val storeData = SharedPrefRepository().getStoreData()

        if (storeData != null && storeData.products.isEmpty().not()) {
            setProducts(storeData.products)
        } else {
            compositeDisposable.add(viewModel.getStoreInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val response = it.data
                    SharedPrefRepository().setStoreData(response)
                    setProducts(response.products)
                },{
                    // Without the products nothing can be bought here, so the offer goes as it
                    // does after a pending purchase; state may be saved by the time this fails.
                    dismissAllowingStateLoss()
                })
            )
        }
    }

    /**
     * Only the first product is offered: its id selects the billing details and starts the
     * purchase, and its amount fills both credit labels.
     */
    private fun setProducts(products:ArrayList<Products>){
        val clickEvent = object : DebouncedOnClickListener(){
            override fun onDebouncedClick(v: View) {
                // Starts a one-time "inapp" purchase; the outcome arrives through
                // successfulPurchase or failurePurchase.
                inAppBilling.startPurchaseFlow(products[0].androidProductId, "inapp")
            }
        }

        // The query runs on IO. The second flowOn puts onEach and catch on the main thread, which
        // the view writes need. The collection is tied to the view lifecycle, so it stops when the
        // view is destroyed. catch only logs, so after a failure the buttons are never armed.
        inAppBilling.queryProductDetailsAsyncFlow().flowOn(Dispatchers.IO)
            .onEach { res ->

                val product = res?.firstOrNull{ it.productId == products[0].androidProductId}

                binding.tvCredits.text = "${products[0].amount}"
                binding.credit.text = "${products[0].amount}"
                val price :String? = product?.let { getPrice(it) }
                binding.tvPrice.text = resources.getString(R.string.continue_conversation_price,price)
                binding.price.text = getString(R.string.popular_for_price,price)

                // The buttons get their listener only once details arrive, so a purchase can't
                // start before the price is filled in.
                binding.viewContinueConversation.setOnClickListener(clickEvent)
                binding.popularContainerBuyButton.setOnClickListener(clickEvent)

            }.catch {
                Timber.e(it)
            }.flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun startTimer() {

        // The view model owns the countdown; onDismiss stops it.
        viewModel.startTimer(expiresAtInMillis)
    }

    /**
     * Every path that closes the dialog comes through here, so the timer is cancelled each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.cancelTimer()
    }

    override fun singleDetails(productDetailsList: MutableList<ProductDetails>) {

    }

    override fun subscriptionDetails(productDetailsList: MutableList<ProductDetails>) {

    }

    override fun successfulPurchase(
        purchaseSubscription: PurchaseSubscription,
        isSubscription: Boolean,
    ) {

        // The random-call repository is called with no target LiveData, while the video path below
        // passes its creditsLiveData.
        if (activity is RandomCallActivity) {
            (activity as RandomCallActivity).randomCallRepository.getUserCreditsAmount()
        }

        if (activity is VideoCallActivity) {
            (activity as VideoCallActivity).videoCallRepository.getUserCreditsAmount((activity as VideoCallActivity).viewModel.creditsLiveData)
        }

        // Skipped when the fragment is detached; the wording depends on isSubscription.
        activity?.let {
            RichNotification.setType(NotificationType.SUCCESS)
                .setTitle(it.getString(R.string.store_subscription_success_popup_title))
                .setText(
                    when(isSubscription){
                        true -> it.getString(R.string.store_subscription_success_popup_body)
                        false -> it.getString(R.string.store_payment_success_popup_body)
                    }
                ).show(it)
        }

        if (activity is CoinPurchaseHandler) {
            (activity as CoinPurchaseHandler).onSuccessfullCoinPurchase()
        }

        // postValue delivers the false value on the main thread later, not at once.
        if (activity is RandomCallActivity) {
            (activity as RandomCallActivity).viewModel.displayStoreDialog.postValue(false)
        }

        dismiss()
    }

    /**
     * ITEM_ALREADY_OWNED consumes purchase history and leaves the dialog open with its buttons
     * armed. PURCHASE_PENDING warns the user and closes the dialog. Any other failure type changes
     * nothing.
     */
    override fun failurePurchase(inAppBillingFailureType: InAppBilling.InAppBillingFailureType) {
        when(inAppBillingFailureType){
            InAppBilling.InAppBillingFailureType.ITEM_ALREADY_OWNED -> {
                inAppBilling.consumePurchaseHistory()
            }
            InAppBilling.InAppBillingFailureType.PURCHASE_PENDING -> {
                // requireActivity throws if the fragment is no longer attached when this callback
                // arrives.
                WarningBaseDialogFragment.newInstance("PURCHASE_PENDING").show(requireActivity().supportFragmentManager,"WarningBaseDialogFragment")

                if (activity is RandomCallActivity) {
                    (activity as RandomCallActivity).viewModel.displayStoreDialog.postValue(false)
                }

                dismiss()
            }
            else -> {}
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.dialog_continue_conversation
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing this drops the reference to the destroyed
        // views.
        _binding = null
    }

    companion object{

        /**
         * Both newInstance and getExtras use the constants rather than the string values, so the
         * keys stay matched.
         */
        const val EXPIRES_AT_IN_MILLIS = "SUSPENDED_UNTIL_IN_MILLIS"
        const val CREATED_AT_IN_MILLIS = "CREATED_AT_IN_MILLIS"
        const val IS_POPULAR_USER = "IS_POPULAR_USER"
        const val REMOTE_USER_URL = "REMOTE_USER_URL"

        /**
         * A null expiresAtInMillis leaves the expiry key out of the bundle. For example,
         * newInstance(createdAt) gives expiresAtInMillis 0 in getExtras, and startTimer receives
         * 0.
         */
        fun newInstance(createdAtInMillis: Long, expiresAtInMillis: Long? = null, isPopular: Boolean = false, remoteUserUrl:String? = null) = ContinueConversationDialogFragment().apply {
            arguments = Bundle().apply {
                expiresAtInMillis?.let {
                    putLong(EXPIRES_AT_IN_MILLIS, it)
                }

                putLong(CREATED_AT_IN_MILLIS, createdAtInMillis)
                putBoolean(IS_POPULAR_USER,isPopular)
                putString(REMOTE_USER_URL,remoteUserUrl)
            }
        }
    }

}
