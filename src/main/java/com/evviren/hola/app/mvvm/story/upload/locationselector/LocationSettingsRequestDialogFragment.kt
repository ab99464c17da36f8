/*
 * Shows a dialog on a transparent window that asks the user whether to enable location settings.
 * It reports the choice to the parent fragment manager as a fragment result under
 * "enableLocationRequest", with a Boolean under "LOCATION_ENABLE_KEY", and then dismisses itself.
 * The dialog cannot be cancelled, so the result comes only from one of its two buttons. It uses an
 * EmptyViewModel built through BaseViewModelFactory and a data-binding binder. Click listeners are
 * attached in onViewCreated, after the base class has set up the view.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentLocationSettingsRequestBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class LocationSettingsRequestDialogFragment :
    BaseDialogFragment<EmptyViewModel>() {

    /**
     * The provider is scoped to this fragment, so the same EmptyViewModel instance is returned
     * while the fragment's ViewModelStore lives.
     */
    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                EmptyViewModel()
            })[EmptyViewModel::class.java]
    }

    override val viewModelBinder by lazy {
        // requireView is passed as a lambda so the view is looked up only when the binder needs
        // it, because requireView throws before a view exists.
        DefaultViewModelBinder<DialogFragmentLocationSettingsRequestBinding> ({requireView()}, BR.viewModel)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_fragment_location_settings_request
    }

    /**
     * The cast runs on first access, which happens in setOnClickListeners after
     * super.onViewCreated has returned.
     */
    private val binding by lazy {
        getBinding() as DialogFragmentLocationSettingsRequestBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and touches outside the dialog are ignored, so a caller waiting for the
        // result always gets true or false.
        setCancelable(false)
        // Transparent background for the dialog window
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.clBtnAskEnable.setOnClickListener {
            setResultAndDismiss(true)
        }

        binding.tvBtnCancel.setOnClickListener {
            setResultAndDismiss(false)
        }
    }

    private fun setResultAndDismiss(isEnabled: Boolean) {
        // A listener on the parent fragment manager must register for this same request key to
        // receive the Boolean.
        parentFragmentManager.setFragmentResult("enableLocationRequest", bundleOf("LOCATION_ENABLE_KEY" to isEnabled))
        dismiss()
    }

    companion object {
        const val TAG = "LocationSettingsRequestDialogFragment"

        fun newInstance(): LocationSettingsRequestDialogFragment {
            return LocationSettingsRequestDialogFragment()
        }
    }
}
