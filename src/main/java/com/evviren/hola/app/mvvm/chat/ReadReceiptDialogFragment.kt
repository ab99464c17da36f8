/*
 * Shows a bottom sheet that offers to buy the read receipt for one conversation partner.
 * newInstance packs the partner id, photo URL and name into arguments. onAttach takes the
 * dependency provider from the host activity, which the lazily built MessageViewModel needs.
 * onCreateView binds the layout, reads the arguments, styles the views, watches whether the
 * receipt is paid and asks the view model to load conversations. Buying hands the id to the view
 * model and closes the sheet.
 */
package com.evviren.hola.app.mvvm.chat

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentReadReceiptDialogBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils

class ReadReceiptDialogFragment : BaseBottomSheetDialogFragment<MessageViewModel>() {

    companion object {
        private const val READ_RECEIPT_DIALOG_PHOTO_URL = "READ_RECEIPT_DIALOG_PHOTO_URL"
        private const val READ_RECEIPT_DIALOG_WITH_ID = "READ_RECEIPT_DIALOG_WITH_ID"
        private const val READ_RECEIPT_DIALOG_USER_NAME = "READ_RECEIPT_DIALOG_USER_NAME"
        /**
         * The values travel in arguments rather than constructor parameters, so they survive the
         * framework recreating the fragment with its no-argument constructor.
         */
        fun newInstance(withId: String, photoUrl: String, userName: String): ReadReceiptDialogFragment {
            val fragment = ReadReceiptDialogFragment()
            val extras = Bundle()
            extras.putString(READ_RECEIPT_DIALOG_PHOTO_URL, photoUrl)
            extras.putString(READ_RECEIPT_DIALOG_WITH_ID, withId)
            extras.putString(READ_RECEIPT_DIALOG_USER_NAME, userName)
            fragment.arguments = extras
            return fragment
        }
    }

    lateinit var binding: FragmentReadReceiptDialogBinding
    lateinit var withId: String
    lateinit var photoUrl: String
    lateinit var userName: String
    lateinit var chatDependencyProvider: ChatDependencyProvider

    /**
     * Built on first access, which happens in onCreateView; by then onAttach has set
     * chatDependencyProvider, so the factory lambda can read it.
     */
    override val viewModel: MessageViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { MessageViewModel(chatDependencyProvider) }
        ).get(MessageViewModel::class.java)
    }

    /**
     * The lambda defers requireView until the binder calls it, so no view is needed when the
     * binder is created.
     */
    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder<FragmentReadReceiptDialogBinding>(
            { requireView() })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity has to implement ChatDependencyProvider; any other activity makes this
        // cast throw ClassCastException.
        chatDependencyProvider = activity as ChatDependencyProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, getLayoutResId(), container,
            false
        )
        (binding)!!.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Must come before initUI and the two view model calls below, since setPhoto reads
        // photoUrl and those calls read userName and withId.
        getExtras()
        initUI()
        setObservers()
        viewModel.setUserName(userName)
        viewModel.getConversations(withId)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clear the sheet container's background so the rounded content shows through
        dialog.setOnShowListener {
            // Runs when the dialog is shown, which is after onCreateView, so view is already set
            // here.
            val parent = view?.parent as ViewGroup
            parent.background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    private fun setObservers() {
        // Each emitted value re-runs setBuyButtonOnClick, so the buy button follows the latest
        // paid state.
        viewModel.isPaidReceiptLiveData.observe(this) {
            setBuyButtonOnClick(it)
        }
    }

    private fun getExtras() {
        val extras = arguments
        if (extras != null) {
            // A missing key falls back to an empty string, so all three lateinit fields are set
            // whenever arguments exist.
            withId = extras.getString(READ_RECEIPT_DIALOG_WITH_ID, "")
            photoUrl = extras.getString(READ_RECEIPT_DIALOG_PHOTO_URL, "")
            userName = extras.getString(READ_RECEIPT_DIALOG_USER_NAME, "")
        }
    }

    private fun setPhoto() {
        Glide.with(requireContext())
            .load(photoUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.profile_pic_placeholder)
            .into(binding.civUserPhoto)
    }

    private fun setBuyButtonOnClick(isPaidReceipt: Boolean) {
        // Only an unpaid receipt attaches a listener; a true value attaches nothing, so the button
        // does not react unless a listener was attached by an earlier emission.
        if (!isPaidReceipt) {
            binding.buyButtonBackground.setOnClickListener {
                purchaseReceipt()
            }
        }
    }

    private fun initUI() {
        binding.ivBackground.setOnClickListener { dismiss() }
        setPhoto()
        // The corner radius is 20 dp converted to pixels for the current screen, while the 4
        // passed to setStroke is a width in raw pixels.
        binding.ivBackground.background  = DrawableUtil.getGradientDrawable(ContextCompat.getColor(requireContext(), R.color.bg_read_receipt),
            DisplayUtils.dpToPx(20f, requireContext())).also { gradientDrawable -> gradientDrawable.setStroke(4, ContextCompat.getColor(requireContext(), R.color.white)) }
        binding.buyButtonBackground.background = DrawableUtil.getGradientDrawableColors(
            intArrayOf(ContextCompat.getColor(requireContext(), R.color.weird_green),
                ContextCompat.getColor(requireContext(), R.color.greeny_blue)),
            floatArrayOf(0F,0F,0F,0F,45F,45F,45F,45F),
            GradientDrawable.Orientation.LEFT_RIGHT
            )
    }

    private fun purchaseReceipt() {
        viewModel.purchaseReceipt(withId)
        // The sheet closes straight after the request is made, without waiting for the purchase to
        // complete.
        dismiss()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_read_receipt_dialog
    }
}
