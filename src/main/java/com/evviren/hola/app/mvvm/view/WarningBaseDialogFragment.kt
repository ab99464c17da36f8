/*
 * Shows a warning dialog whose text is chosen from a type string passed in its arguments.
 * newInstance stores the type in a Bundle. onViewCreated reads it before initUi fills the title
 * and description, so the fragment must carry that argument. The dialog gets a transparent window
 * background, is made non-cancelable when its window exists, and is sized to a fixed width in
 * onResume. The button dismisses it.
 */
package com.evviren.hola.app.mvvm.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.WarningBaseDialogFragmentBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class WarningBaseDialogFragment : BaseDialogFragment<EmptyViewModel>() {

    private lateinit var warningType: String

    /**
     * Built lazily on first access, through a factory lambda that returns a new EmptyViewModel.
     */
    private val viewModelInstance by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }

    override val viewModel get() = viewModelInstance

    private val viewModelBinderInstance by lazy { DefaultViewModelBinder<WarningBaseDialogFragmentBinding>(this@WarningBaseDialogFragment::requireView) }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> get() = viewModelBinderInstance

    /**
     * Casts the base class binding. The lazy value is first computed in initUi, after the view
     * exists.
     */
    private val bindingInstance by lazy { binding as WarningBaseDialogFragmentBinding }

    override fun getLayoutResId() = R.layout.warning_base_dialog_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If dialog or its window is null, neither the background nor cancelability is set.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0))
            isCancelable = false
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWarningType()
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Sets the window width to the dimension resource, while the height wraps the content.
        resources.getDimensionPixelSize(R.dimen.base_warning_dialog_width).let {
            dialog?.window?.setLayout(it, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun getWarningType() {
        // Throws if the argument is missing, so a fragment created without newInstance fails here.
        warningType = requireArguments().getString(WARNING_TYPE)!!
    }

    private fun initUi() {
        if (warningType == PURCHASE_PENDING) {
            val title = getString(R.string.store_subscription_payment_pending_popup_title)
            val description = getString(R.string.store_subscription_payment_pending_popup_desc)
            bindingInstance.tvTitle.text = title
            bindingInstance.tvDescription.text = description
        } else {
            // Any type other than PURCHASE_PENDING leaves both text views empty.
            bindingInstance.tvTitle.text = ""
            bindingInstance.tvDescription.text = ""
        }
        bindingInstance.btnGotIt.setOnClickListener { dismiss() }
    }

    companion object {

        const val TAG = "WarningBaseDialogFragment"

        private const val WARNING_TYPE = "WARNING_TYPE"
        const val PURCHASE_PENDING = "PURCHASE_PENDING"

        fun newInstance(warningType: String): WarningBaseDialogFragment {
            return WarningBaseDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(WARNING_TYPE, warningType)
                }
            }
        }

    }
}
