/*
 * Shows a promotional subscription dialog with a message about the days left until an expiry time,
 * an auto-scrolling banner pager with tab dots, and a confetti activity started alongside it. The
 * expiry and a popover id arrive in the fragment arguments built by newInstance. Once the view
 * exists, init reads them and then builds the views that depend on them. Dismissing the dialog
 * signals the confetti activity to close through SharedLiveData and reports the popover id to the
 * injected PopoverManager.
 */
package com.evviren.hola.app.mvvm.subpromotion

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.DialogFragmentSubPromotionBinding
import com.evviren.hola.app.managers.PopoverManager
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.subscriptions.AutoScrollPagerAdapter
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.konfetti.KonfettiActivity
import java.util.Date
import javax.inject.Inject

class SubPromotionDialogFragment : BaseDialogFragment<EmptyViewModel>() {
    companion object {
        private const val EXPIRES_AT_IN_MILLIS = "EXPIRES_AT_IN_MILLIS"
        private const val POPOVER_ID = "POPOVER_ID"

        /**
         * Stores the expiry as epoch milliseconds so it fits in the Bundle. Create the fragment
         * through this method, because getArgs reads only these two keys.
         */
        fun newInstance(popoverId: String, expiresAt: Date): SubPromotionDialogFragment {
            val bundle = Bundle()
            bundle.putLong(EXPIRES_AT_IN_MILLIS, expiresAt.time)
            bundle.putString(POPOVER_ID, popoverId)
            return SubPromotionDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Stays 0L when there are no arguments, and Date(0) is then what getDayDifference receives.
     */
    private var expiresAtInMillis: Long = 0L
    /**
     * Set only in getArgs, and only when arguments exist. onDismiss reads it, so a fragment built
     * without newInstance's arguments cannot be dismissed cleanly.
     */
    private lateinit var popoverId: String

    @Inject
    lateinit var popoverManager: PopoverManager

    private val resourceManager : ResourceManager by lazy {
        ResourceManager(requireContext())
    }

    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() })[EmptyViewModel::class.java]
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder<DialogFragmentSubPromotionBinding>({ requireView() }, BR.viewModel)
    }

    private val binding: DialogFragmentSubPromotionBinding by lazy {
        getBinding() as DialogFragmentSubPromotionBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before super inflates the layout, making the dialog window see-through so that only
        // the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init has to run here rather than earlier, because binding and requireView need the
        // created view.
        init()
    }

    private fun init() {
        EventManager.sendEvent("display_promotional_subscription_popover")
        // Has to come before setDynamicViewComponents, which formats expiresAtInMillis into the
        // message.
        getArgs()
        setDynamicViewComponents()
        setClickListeners()
        initViewPager()
        initKonfetti()
    }

    private fun getArgs() {
        arguments?.let {
            expiresAtInMillis = it.getLong(EXPIRES_AT_IN_MILLIS, 0L)
            popoverId = it.getString(POPOVER_ID, "")
        }
    }

    private fun setDynamicViewComponents() {
        binding.tvMessage.text = getString(R.string.subpromotion_message,
            resourceManager.getDayDifference(Date(expiresAtInMillis)))
    }

    private fun setClickListeners() {
        binding.btnDoneSubPromotion.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResId() = R.layout.dialog_fragment_sub_promotion

    private fun initViewPager() {
        binding.viewPagerSubPromotion.adapter =
            AutoScrollPagerAdapter(
                childFragmentManager,
                true
            )
        with(binding.tabsSubPromotion) {
            setupWithViewPager(binding.viewPagerSubPromotion)
            // The TabLayout's first child holds the tab views. Each tab is resized to a square of
            // subscription_banner_tabs_size with equal start and end margins. The cast of each
            // tab's params to LinearLayout.LayoutParams relies on that holder laying out its
            // children linearly.
            val slidingTabStrip = getChildAt(0) as ViewGroup

            for (i in 0 until slidingTabStrip.childCount) {
                val leftRightMargin = resources.getDimension(R.dimen.subscription_banner_tabs_margin).toInt()
                val tabSize = resources.getDimension(R.dimen.subscription_banner_tabs_size).toInt()
                val tabView = slidingTabStrip.getChildAt(i)
                val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd = leftRightMargin
                layoutParams.marginStart = leftRightMargin
                layoutParams.width = tabSize
                layoutParams.height = tabSize
                tabView.layoutParams = layoutParams
                requestLayout()
            }
        }
        // Scrolling starts before the interval and cycle are set, so the first page change may use
        // the pager's default settings.
        binding.viewPagerSubPromotion.startAutoScroll()
        binding.viewPagerSubPromotion.setInterval(3000)
        binding.viewPagerSubPromotion.setCycle(true)
    }

    private fun initKonfetti() {
        // The activity runs separately from this dialog, and this fragment never finishes it
        // directly. It is closed only through the shouldCloseKonfettiActivity signal sent in
        // onDismiss.
        KonfettiActivity.start(requireContext())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // postValue hands the value to the main thread later, so the signal still goes out even
        // though the dialog is torn down right after.
        SharedLiveData.shouldCloseKonfettiActivity.postValue(true)
        popoverManager.onSubPromotionDismissed(popoverId)
        super.onDismiss(dialog)
    }
}
