/*
 * Runs a phone-number sign-in flow in three steps: it stores a country prefix and a national
 * number, asks the API to send an SMS code, and then submits that code for verification. Each
 * successful step pushes an AuthenticationState onto the state subject. Failures are reported
 * through two LiveData values, one holding a number error message and one flagging a wrong code.
 * At each call, the user endpoints (userSms, verifyUser) are used if the preference provider holds
 * a token, and the plain ones (sms, verify) otherwise. The caller owns each returned Disposable.
 */
package com.evviren.hola.app.mvvm.started.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.SmsRequest
import com.evviren.hola.app.data.network.request.VerificationRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.di

import timber.log.Timber

class AuthenticationRepository: DIAware{

    /**
     * The Kodein container is taken from the application instance and supplies preferenceProvider
     * lazily, on first access.
     */
    override val di: DI by di(HolaApp.appInstance)

    /**
     * Dagger fills this field in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiService: ApiService
    private val preferenceProvider: PreferenceProvider by instance()

    var countryPrefix: String? = null
    var nationalNumber: String? = null
    var phoneNumber: String? = null
        private set
    /**
     * Sent with every SMS request and bumped after each response, success or error. For example,
     * sendNumber sends 0 and leaves 1, the first resend sends 1, and the second resend sends 2.
     */
    private var retryCounter = 0
    val awsAccessToken: String? = null

    /**
     * A PublishSubject does not replay, so only observers subscribed at the moment of emission see
     * a state.
     */
    val state = PublishSubject.create<AuthenticationState>()

    var sharedPrefRepository = SharedPrefRepository()

    /**
     * Null means no error; a failed SMS request sets it to the throwable's message, and a
     * successful one clears it.
     */
    private var mutableInvalidPhoneNumberLiveData: MutableLiveData<String?> =
        MutableLiveData(null)
    val invalidPhoneNumberLiveData: LiveData<String?>
        get() = mutableInvalidPhoneNumberLiveData

    /**
     * Becomes true when verification fails and false when it succeeds.
     */
    private var mutableWrongSmsVerificationCode: MutableLiveData<Boolean> =
        MutableLiveData((false))
    val wrongSmsVerificationCodeLiveData: LiveData<Boolean>
        get() = mutableWrongSmsVerificationCode

    /**
     * Injection must happen here, before any request method dereferences apiService.
     */
    init {
        HolaApp.appComponent.inject(this)
    }


    /**
     * Without an entered number the flow starts at NEED_NUMBER; otherwise it resumes from the
     * state that SharedPrefRepository holds.
     */
    fun onViewModelReady() {
        if (nationalNumber.isNullOrBlank()) {
            state.onNext(AuthenticationState.NEED_NUMBER)
        } else {
            state.onNext(sharedPrefRepository.getAuthenticationState())
        }
    }

    /**
     * Stores the number and restarts the retry count, but makes no request and returns null while
     * countryPrefix is unset.
     */
    fun sendNumber(number: String): Disposable? {

        nationalNumber = number
        retryCounter = 0
        return when {
            countryPrefix == null -> null
            // The token is checked on every call, so logging in or out between calls switches the
            // endpoint.
            preferenceProvider.getToken() != null ->
                apiService.userSms(SmsRequest(countryPrefix!!, nationalNumber!!, retryCounter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            state.onNext(AuthenticationState.CODE_SENT)
                            mutableInvalidPhoneNumberLiveData.postValue(null)
                            // phoneNumber is only ever set from a successful SMS response, never
                            // from user input.
                            phoneNumber = it.data.phoneNumber
                            retryCounter++
                        },
                        {
                            Timber.e("Sms error: $it")
                            // The state is left unchanged on error, so the screen stays where it
                            // was and shows this message.
                            mutableInvalidPhoneNumberLiveData.postValue(it.message)
                            retryCounter++
                        }
                    )
            else ->
                apiService.sms(SmsRequest(countryPrefix!!, nationalNumber!!, retryCounter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            state.onNext(AuthenticationState.CODE_SENT)
                            mutableInvalidPhoneNumberLiveData.postValue(null)
                            phoneNumber = it.data.phoneNumber
                            retryCounter++
                        },
                        {
                            Timber.e("Sms error: $it")
                            mutableInvalidPhoneNumberLiveData.postValue(it.message)
                            retryCounter++

                        }
                    )
        }
    }

    /**
     * Resends to the stored prefix and number, keeping the current retryCounter instead of
     * resetting it. Returns null if either value was never set.
     */
    fun resendNumber(): Disposable? {
        return if (countryPrefix != null && nationalNumber != null)
            when {
                preferenceProvider.getToken() != null ->
                    apiService.userSms(SmsRequest(countryPrefix!!, nationalNumber!!, retryCounter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                state.onNext(AuthenticationState.CODE_SENT)
                                mutableInvalidPhoneNumberLiveData.postValue(null)
                                phoneNumber = it.data.phoneNumber
                                retryCounter++
                            },
                            {
                                Timber.e("Sms error: $it")
                                mutableInvalidPhoneNumberLiveData.postValue(it.message)
                                retryCounter++
                            }
                        )
                else ->
                    apiService.sms(SmsRequest(countryPrefix!!, nationalNumber!!, retryCounter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                state.onNext(AuthenticationState.CODE_SENT)
                                mutableInvalidPhoneNumberLiveData.postValue(null)
                                phoneNumber = it.data.phoneNumber
                                retryCounter++
                            },
                            {
                                Timber.e("Sms error: $it")
                                mutableInvalidPhoneNumberLiveData.postValue(it.message)
                                retryCounter++

                            }
                        )
            }
        else null

    }

    /**
     * Blank values are rejected here, unlike resendNumber, which checks only for null.
     */
    fun sendCode(code: String): Disposable? {
        return if (countryPrefix.isNullOrBlank() || nationalNumber.isNullOrBlank()) null
        else when {
            preferenceProvider.getToken() != null -> apiService.verifyUser(VerificationRequest(code, countryPrefix!!, nationalNumber!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        state.onNext(AuthenticationState.VERIFIED)
                        mutableWrongSmsVerificationCode.postValue(false)
                    },
                    {
                        Timber.e("Sms code verification error: $it")
                        // Any error, network failures included, is reported as a wrong code.
                        mutableWrongSmsVerificationCode.postValue(true)
                    }
                )
                else -> apiService.verify(VerificationRequest(code, countryPrefix!!, nationalNumber!!))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            state.onNext(AuthenticationState.VERIFIED)
                            mutableWrongSmsVerificationCode.postValue(false)
                        },
                        {
                            Timber.e("Sms code verification error: $it")
                            mutableWrongSmsVerificationCode.postValue(true)
                        }
                )
        }
    }

    /**
     * Only emits NEED_NUMBER; the stored prefix, number and counter are kept.
     */
    fun goBack() {
        state.onNext(AuthenticationState.NEED_NUMBER)
    }
}
