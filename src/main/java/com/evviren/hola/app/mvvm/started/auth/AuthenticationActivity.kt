package com.evviren.hola.app.mvvm.started.auth

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityAuthenticationBinding
import com.evviren.hola.app.extensions.getCountryCode
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment
import com.evviren.hola.app.mvvm.started.auth.countries.CountrySelectionListener
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.provider.model.constants.StaticValues

/**
 * Phone number verification, opened by initSmsFlow: the number with its country prefix, then the
 * code the backend sends by SMS. Hosts its repository and acts as the view model's dependency
 * provider. A verified number goes back as AUTH_RESULT_OK_CODE with the number under
 * AUTH_PHONE_NUMBER. The extra "loggedIn" false keeps the user here (no back button).
 */
class AuthenticationActivity : BaseActivity<AuthenticationViewModel>(), AuthenticationDependencyProvider,
    CountrySelectionListener {

    private val authenticationRepository = AuthenticationRepository()

    override fun getAuthenticationRepository() = authenticationRepository

    override fun getResourceManager() = ResourceManager(applicationContext)

    override val viewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { AuthenticationViewModel(this) })
            .get(AuthenticationViewModel::class.java)
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityAuthenticationBinding> by lazy {
        ActivityViewModelBinder<ActivityAuthenticationBinding>(this, R.layout.activity_authentication, BR.viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setIsCancelable(intent.getBooleanExtra("loggedIn", true))
        if (savedInstanceState == null) viewModel.setInitialPrefix(getCountryCode())

        viewModel.getDisplayCountryDialogLiveData().observe(this) { if (it) startCountriesDialog() }
        viewModel.getAuthStateLiveData().observe(this) {
            if (it == AuthenticationState.VERIFIED) {
                setResult(IntentCodes.AUTH_RESULT_OK_CODE,
                    Intent().putExtra(StaticValues.AUTH_PHONE_NUMBER, viewModel.getPhoneNumber()))
                viewModel.onVerified()
            }
        }
        val inputField = getBinding<ActivityAuthenticationBinding>().authenticationInputField
        viewModel.getInvalidPhoneNumberLiveData().observe(this) {
            if (it != null) inputField.error = getString(R.string.common_error_description)
        }
        viewModel.getWrongSmsVerificationCodeLiveData().observe(this) {
            if (it) inputField.error = getString(R.string.common_error_description)
        }
    }

    override fun startCountriesDialog() {
        CountriesDialogFragment.newInstance().show(supportFragmentManager, COUNTRIES_DIALOG_TAG)
        viewModel.onCountyDialogStarted()
    }

    override fun onCountrySelected(flag: String, dialCode: String) {
        viewModel.onCountrySelected(flag, dialCode)
        (supportFragmentManager.findFragmentByTag(COUNTRIES_DIALOG_TAG) as? DialogFragment)?.dismiss()
    }

    /**
     * Back goes through the view model: from the code step back to the number, and from the number
     * out only when cancelable.
     */
    override fun handleBackPress(): Boolean {
        viewModel.onBackButtonClicked()
        return true
    }

    override fun onDestroy() {
        if (isFinishing) viewModel.onClear()
        super.onDestroy()
    }

    companion object {
        private const val COUNTRIES_DIALOG_TAG = "CountriesDialogFragment"
    }
}
