/*
 * Shows a non-cancelable dialog with an Enable button and a Cancel button, and reports the choice
 * to a parent LocationSelectorBottomSheetDialogFragment. The class gives BaseDialogFragment its
 * layout id, an empty view model and a binder, and casts the resulting binding to its concrete
 * type. Both buttons lead to one method that passes a boolean to the parent and then dismisses the
 * dialog. The dialog must be shown as a child of that bottom sheet, or the parent lookup or the
 * cast fails.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentLocationPermissionInfoBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class LocationPermissionInfoDialogFragment : BaseDialogFragment<EmptyViewModel>() {
    /**
     * Builds the EmptyViewModel lazily through BaseViewModelFactory, scoped to this dialog.
     */
    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                EmptyViewModel()
            }
        ).get(EmptyViewModel::class.java)
    }
    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        // The lambda defers requireView until the binder runs, and requireView throws if no view
        // exists yet.
        DefaultViewModelBinder<DialogFragmentLocationPermissionInfoBinding>({ requireView() })
    }

    private val dialogBinding by lazy {
        // The cast is lazy, so it is first evaluated from onViewCreated.
        binding as DialogFragmentLocationPermissionInfoBinding
    }

    override fun getLayoutResId(): Int = R.layout.dialog_fragment_location_permission_info

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps no longer dismiss, so only the two buttons close the
        // dialog.
        isCancelable = false
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        dialogBinding.tvBtnEnable.setOnClickListener {
            setResultAndDismiss(true)
        }

        dialogBinding.tvBtnCancel.setOnClickListener {
            setResultAndDismiss(false)
        }
    }

    /**
     * Gets true from Enable and false from Cancel.
     */
    private fun setResultAndDismiss(isPermitted: Boolean){
        (requireParentFragment() as LocationSelectorBottomSheetDialogFragment).onLocationPermissionRequestResult(isPermitted)
        // Dismissing after the parent call means requireParentFragment runs while this dialog is
        // still attached.
        dismiss()
    }

    companion object {
        const val TAG = "LocationPermissionInfoDialogFragment"
        fun newInstance() = LocationPermissionInfoDialogFragment()


    }
}
