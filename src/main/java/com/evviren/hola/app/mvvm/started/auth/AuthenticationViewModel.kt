/*
 * Drives a two-step phone sign-in screen in which the repository's state stream decides whether
 * the UI asks for a phone number or an SMS code. Every state emission is persisted, clears the
 * input and is republished as LiveData, and the NEED_NUMBER and CODE_SENT states rewrite the bound
 * title, description, button and back-button fields. Submit and back clicks branch on the last
 * posted state and call into the repository. While a code is pending, a countdown timer and the
 * text watcher both write the button label and enabled flag, and timerStarted keeps the timer from
 * being started or cancelled twice.
 */
package com.evviren.hola.app.mvvm.started.auth

import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.helper.EmojiHelper
import io.reactivex.android.schedulers.AndroidSchedulers

class AuthenticationViewModel(private val authenticationDP: AuthenticationDependencyProvider) : BaseViewModel() {

    /**
     * Assigned only in setCountDownTimer, so startCountDownTimer must follow it. Cancelling before
     * assignment is harmless because timerStarted stays false until start.
     */
    private lateinit var timer: CountDownTimer
    private var timerStarted = false
    
    /**
     * Filled with postValue, so reading value in the click handlers or the watcher gives the state
     * only once the main-thread post has run.
     */
    private val authState: MutableLiveData<AuthenticationState> = MutableLiveData()
    private val displayCountryDialogLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    val titleText : ObservableField<String> = ObservableField()
    val descriptionText : ObservableField<Spanned> = ObservableField()
    val buttonText : ObservableField<String> = ObservableField()
    val inputText : ObservableField<String> = ObservableField()
    val prefixText : ObservableField<String?> = ObservableField("")

    val backButtonSrc : ObservableField<Int> = ObservableField()

    val prefixVisibility : ObservableField<Boolean> = ObservableField()
    val buttonEnabled : ObservableField<Boolean> = ObservableField(false)
    var isCancelable : ObservableField<Boolean> = ObservableField(false)

    init {
        // Subscribes before onViewModelReady is called, so any state that the call emits reaches
        // this observer. The observer runs on the main thread because it sets bound UI fields.
        compositeDisposable.add(authenticationDP.getAuthenticationRepository()
            .state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                authenticationDP.getAuthenticationRepository().sharedPrefRepository.setAuthenticationState(it)
                inputText.set("")
                authState.postValue(it)
                when(it) {
                    AuthenticationState.NEED_NUMBER -> {
                        onNeedNumber()
                    }
                    AuthenticationState.CODE_SENT -> {
                        onCodeSent()
                    }
                    else -> {
                    }
                }
            })

        authenticationDP.getAuthenticationRepository().onViewModelReady()
    }

    val inputTextWatcher = object: TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // The button is enabled for non-blank input. In CODE_SENT with no running timer, it is
        // always enabled, labelled resend when the input is empty and done when it is not. While
        // the timer runs, onTick overwrites the label each second.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            inputText.set(s.toString())
            buttonEnabled.set(s != null && !s.isBlank())
            if (authState.value == AuthenticationState.CODE_SENT && !timerStarted) {
                buttonEnabled.set(true)
                if (s == null || s.isBlank()) {
                    buttonText.set(authenticationDP.getResourceManager().getString(R.string.auth_button_resend))
                } else {
                    buttonText.set(authenticationDP.getResourceManager().getString(R.string.auth_button_done))
                }
            }
        }
    }

    private fun onNeedNumber() {
        backButtonSrc.set(authenticationDP.getResourceManager().getBackButton(true))
        titleText.set(authenticationDP.getResourceManager().getString(R.string.auth_number_title))
        setDescriptionText(authenticationDP.getResourceManager().getString(R.string.auth_number_description))
        buttonText.set(authenticationDP.getResourceManager().getString(R.string.auth_button_next))
        prefixVisibility.set(true)
        // Stops a running resend countdown when going back to number entry.
        cancelCountDownTimer()
    }

    private fun onCodeSent() {
        setCountDownTimer()
        startCountDownTimer()
        backButtonSrc.set(authenticationDP.getResourceManager().getBackButton(false))
        titleText.set(authenticationDP.getResourceManager().getString(R.string.auth_code_title))
        // Appends the full number as bold white HTML, built by plain concatenation. For example,
        // prefix "+1" and national number "5550100" show "+15550100".
        setDescriptionText(((authenticationDP.getResourceManager().getString(R.string.auth_code_description) +
                " <br><b><font color=\"#FFFFFF\">" + authenticationDP.getAuthenticationRepository().countryPrefix +
                authenticationDP.getAuthenticationRepository().nationalNumber + "</font></b>")))
        prefixVisibility.set(false)
    }

    private fun setDescriptionText(descriptionText: String) {
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24. Older
        // devices use the single-argument overload.
        val spanned = if(Build.VERSION.SDK_INT >= 24)
            Html.fromHtml(descriptionText, Html.FROM_HTML_MODE_LEGACY) // for 24 api and more
        else
            Html.fromHtml(descriptionText)
        this.descriptionText.set(spanned)
    }

    fun onVerified() {
        finish()
    }

    fun onClear() {
        cancelCountDownTimer()
    }

    /**
     * Branches on the last posted state rather than on the input, so the same button sends the
     * number, sends the code or resends.
     */
    fun onSubmitButtonClicked() {
        when(authState.value) {
            AuthenticationState.NEED_NUMBER -> {
                authenticationDP.getAuthenticationRepository().sendNumber(inputText.get().toString())
            }
            AuthenticationState.CODE_SENT -> {
                // Blank input during CODE_SENT means resend. The timer is cancelled first because
                // setCountDownTimer and startCountDownTimer both return early while timerStarted
                // is true, so without the cancel no new countdown would begin.
                if (inputText.get().isNullOrBlank()) {
                    // The returned disposable, when not null, is tracked so it is disposed
                    // together with the ViewModel's other subscriptions.
                    authenticationDP.getAuthenticationRepository().resendNumber()?.let {
                        compositeDisposable.add(it)
                    }
                    cancelCountDownTimer()
                    setCountDownTimer()
                    startCountDownTimer()
                } else {
                    authenticationDP.getAuthenticationRepository().sendCode(inputText.get().toString())?.let {
                        compositeDisposable.add(it)
                    }
                }
            }
            else -> {
            }
        }
    }

    fun onBackButtonClicked() {
        when(authState.value) {
            AuthenticationState.NEED_NUMBER -> {
                // A null value also counts as cancelable. Only an explicit false blocks finishing.
                if (isCancelable.get() != false) {
                    finish()
                }
            }
            AuthenticationState.CODE_SENT -> {
                authenticationDP.getAuthenticationRepository().goBack()
            }
            else -> {
            }
        }
    }

    /**
     * The shown prefix combines flag and code, for example a flag followed by " +1", while only
     * the dial code is stored in the repository as countryPrefix.
     */
    fun onCountrySelected(flag: String, dialCode: String) {
        prefixText.set("$flag $dialCode")
        authenticationDP.getAuthenticationRepository().countryPrefix = dialCode
    }

    fun onFlagClicked() {
        // Set back to false by onCountyDialogStarted once the view reacts, so the flag is true
        // only between the click and the dialog opening.
        displayCountryDialogLiveData.postValue(true)
    }

    fun onCountyDialogStarted() {
        displayCountryDialogLiveData.postValue(false)
    }

    fun setInitialPrefix(countryISO: String) {
        // If no dial code is found for the ISO code, the prefix stays as it was.
        authenticationDP.getResourceManager().getCountryDialCode(countryISO)?.let {
            onCountrySelected(EmojiHelper.locale2emoji(countryISO), it)
        }
    }

    private fun setCountDownTimer() {
        if (timerStarted) return
        // Runs 30000 ms with a tick every 1000 ms. The label uses its own counter, which starts at
        // 30 and is decremented before each label, so the first tick shows 29.
        timer = object : CountDownTimer(duration, 1000) {
            var time = 30
            override fun onFinish() {
                timerStarted = false
                // Non-blank input means the button was already enabled as done. Only an empty
                // input needs the resend label and re-enabling here.
                if (inputText.get()?.isBlank() == false) {
                    buttonText.set(authenticationDP.getResourceManager().getString(R.string.auth_button_done))
                } else {
                    buttonText.set(authenticationDP.getResourceManager().getString(R.string.auth_button_resend))
                    buttonEnabled.set(true)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                time--
                if (inputText.get()?.isBlank() == false) {
                    buttonText.set(authenticationDP.getResourceManager().getString(R.string.auth_button_done)   )
                    buttonEnabled.set(true)
                } else {
                    buttonText.set(authenticationDP.getResourceManager().getString(R.string.auth_button_resend_in, time))
                    buttonEnabled.set(false)
                }
            }
        }
    }

    fun setIsCancelable(cancelable: Boolean) {
        isCancelable.set(cancelable)
    }

    private fun startCountDownTimer() {
        // Guarded so that onCodeSent and a resend cannot run two timers at once.
        if (timerStarted) return
        timer.start()
        timerStarted = true
    }

    private fun cancelCountDownTimer() {
        // The flag is cleared so that the next setCountDownTimer builds a fresh timer with its
        // counter reset to 30.
        if (!timerStarted) return
        timer.cancel()
        timerStarted = false
    }

    fun getDisplayCountryDialogLiveData(): LiveData<Boolean> {
        return displayCountryDialogLiveData
    }

    fun getAuthStateLiveData(): LiveData<AuthenticationState> {
        return authState
    }

    fun getAwsAccessToken() = authenticationDP.getAuthenticationRepository().awsAccessToken

    fun getPhoneNumber() = authenticationDP.getAuthenticationRepository().phoneNumber

    fun getInvalidPhoneNumberLiveData(): LiveData<String?>{
        return authenticationDP.getAuthenticationRepository().invalidPhoneNumberLiveData
    }

    fun getWrongSmsVerificationCodeLiveData(): LiveData<Boolean>{
        return authenticationDP.getAuthenticationRepository().wrongSmsVerificationCodeLiveData
    }

    companion object {
        /**
         * Matches the counter's start value of 30 seconds.
         */
        private const val duration = 30000L
    }
}
