/*
 * Shows a bottom sheet that asks the user to accept the terms and links to the privacy policy and
 * terms of use pages. The fragment is also its own dependency provider: the view model is built
 * with this fragment and asks it for a repository. Tapping accept goes through the view model to
 * the repository, which posts the outcome to the view model's LiveData. The fragment observes that
 * LiveData once its view exists and closes itself when the value is true.
 */
package com.evviren.hola.app.mvvm.conditions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentTermsAndConditionsDialogBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.webview.WebViewActivity

class TermsAndConditionsDialogFragment : BaseBottomSheetDialogFragment<TermsAndConditionsViewModel>(),
    TermsAndConditionsDependencyProvider {

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        // The view is passed as a lambda, so requireView runs only when the binder calls it, and
        // it throws if no view exists yet.
        DefaultViewModelBinder<FragmentTermsAndConditionsDialogBinding>({ requireView() }, BR.viewModel)
    }

    /**
     * Cast on first access, so it relies on the base binding already being set to this layout's
     * binding.
     */
    private val fragmentBinding: FragmentTermsAndConditionsDialogBinding by lazy { binding as FragmentTermsAndConditionsDialogBinding }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps do not close the sheet; only a true accept result
        // dismisses it.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        setOnClickListeners()
    }

    fun initObservers(){
        viewModel.showTermsAndConditionsLiveData.observe(viewLifecycleOwner) {
            // A false value, from a failed request or an unsuccessful status, leaves the dialog
            // open so the user can tap accept again.
            if (it) {
                dismissAllowingStateLoss()
            }
        }
    }

    fun setOnClickListeners(){
        fragmentBinding.apply {
            tvPrivacy.setOnClickListener {
                WebViewActivity.start(this@TermsAndConditionsDialogFragment, getString(R.string.privacy_policy_url), "INTENTION_FROM_TERMS_POPUP")
            }

            tvTermsOfUse.setOnClickListener {
                WebViewActivity.start(this@TermsAndConditionsDialogFragment, getString(R.string.terms_of_use_url), "INTENTION_FROM_TERMS_POPUP")
            }

            tvAccept.setOnClickListener { viewModel.acceptTermsAndConditions() }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_terms_and_conditions_dialog

    /**
     * A new repository is built on each read; the view model reads it once through its lazy
     * property.
     */
    override val termsAndConditionsRepository: TermsAndConditionsRepository
        get() = TermsAndConditionsRepository()

    override val viewModel: TermsAndConditionsViewModel by lazy {
        // The factory runs only when the provider has no stored view model for this fragment yet.
        ViewModelProvider(this, BaseViewModelFactory { TermsAndConditionsViewModel(this) })[TermsAndConditionsViewModel::class.java]
    }

    companion object {
        /**
         * Each read returns a new, separate fragment.
         */
        val instance get() = TermsAndConditionsDialogFragment()
    }
}
