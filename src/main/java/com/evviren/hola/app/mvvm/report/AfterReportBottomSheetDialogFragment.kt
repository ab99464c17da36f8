/*
 * Bottom sheet shown after a report, offering to block the named user or to close. The name
 * travels in the fragment arguments set by newInstance, is read back in onViewCreated and is
 * formatted into the button and description texts. Button taps go to whichever host implements
 * BlockOrCancelDialogInterface, and that host is resolved in onAttach before the view exists.
 */
package com.evviren.hola.app.mvvm.report

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.BottomSheetAfterReportPhotoStoryBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class AfterReportBottomSheetDialogFragment : BaseBottomSheetDialogFragment<EmptyViewModel>() {

    companion object {
        private const val USER_NAME = "USER_NAME"

        fun newInstance(userName: String): AfterReportBottomSheetDialogFragment {
            return AfterReportBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_NAME, userName)
                }
            }
        }
    }

    private lateinit var userName: String
    private lateinit var clickListener: BlockOrCancelDialogInterface

    override fun getLayoutResId(): Int {
        return R.layout.bottom_sheet_after_report_photo_story
    }

    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() })
            .get(EmptyViewModel::class.java)
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder<BottomSheetAfterReportPhotoStoryBinding>(
            getRootView = { requireView() }
        )
    }

    /**
     * Cast of the inherited binding, evaluated on first use, so it is only read after the view has
     * been created.
     */
    private val typedBinding: BottomSheetAfterReportPhotoStoryBinding by lazy {
        binding as BottomSheetAfterReportPhotoStoryBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setUI, which reads userName. An unset lateinit throws, so the sheet
        // needs the arguments that newInstance supplies.
        handleExtras()
        setUI()
        setOnClickListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the activity, and whichever is chosen must
        // implement the interface or the cast throws ClassCastException.
        clickListener = if (parentFragment != null) parentFragment!! as BlockOrCancelDialogInterface
        else requireActivity() as BlockOrCancelDialogInterface
    }

    private fun handleExtras() {
        arguments?.apply {
            // A missing key yields an empty name, so the strings are formatted with a blank name.
            userName = getString(USER_NAME) ?: ""
        }
    }

    private fun setUI() {
        typedBinding.apply {
            btnBlock.text = getString(R.string.block_user_name, userName)
            tvDescription.text = getString(R.string.after_report_description, userName)
        }
    }

    private fun setOnClickListeners() {
        typedBinding.apply {
            btnBlock.setOnClickListener {
                // Blocking leaves the sheet open. Only close dismisses it, after notifying the
                // host.
                clickListener.onBlockButtonClicked()
            }
            btnClose.setOnClickListener {
                clickListener.onCancelButtonClicked()
                dismiss()
            }
        }
    }
}
