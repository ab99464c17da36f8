/*
 * Runs Facebook and Google login requests and reports progress and outcome through LiveData fields
 * that callers observe. apiService is filled by the app component in init, and preferenceProvider
 * comes from the Kodein container. Both login methods build a request with the device country and
 * language, then hand the call to startLogin. startLogin returns the chain without subscribing, so
 * the caller must subscribe for it to run. A successful login only fills user; setUser must be
 * called afterwards to save and publish it.
 */
package com.evviren.hola.app.mvvm.started.external_login

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.FacebookLoginRequest
import com.evviren.hola.app.data.network.request.GoogleLoginRequest
import com.evviren.hola.app.data.network.response.LocalLoginResponse
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.getCountryCode
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import kotlin.Unit

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.di

class LoginRepository : BaseRepository(), DIAware {
    /**
     * Filled by appComponent.inject in init, so it is set before any method can use it.
     */
    @Inject
    lateinit var apiService: ApiService

    override val di by di(HolaApp.appInstance)
    val preferenceProvider by instance<PreferenceProvider>()

    init {
        HolaApp.appComponent.inject(this)
    }

    var progressBarVisibilityLiveData = MutableLiveData<Boolean>()
    var onErrorLiveData = MutableLiveData<Boolean>()
    var isEighteenLiveData = MutableLiveData<Boolean>()
    var smsVerificationStatusLiveData = MutableLiveData<String>()
    var userLiveData = MutableLiveData<LoginUser>()
    /**
     * Set by startLogin when a response reports success. setUser reads it, and it stays null until
     * then.
     */
    var user: LoginUser? = null


    /**
     * Uses value rather than postValue, so it must be called on the main thread.
     */
    fun setUser() {
        preferenceProvider.setUser(user)
        userLiveData.value = user
    }

    /**
     * The result is not returned to the caller. The two flags are saved on the main thread, and
     * null data saves nulls.
     */
    fun preLogin() {
        apiService.getPreLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                preferenceProvider.setAllowLoginWithoutFacebookAgeRange(it.data?.allowLoginWithoutFacebookAgeRange)
                preferenceProvider.setAllowLoginWithoutFacebookGender(it.data?.allowLoginWithoutFacebookGender)
            }, {
                // errors are ignored
            })
    }


    fun facebookLogin(
        facebookAccessToken: String,
        phoneNumber: String?,
        androidId: String?
    ): Observable<Unit> {
        // Country and language are read each time the method is called, not cached.
        val countryCode = HolaApp.appInstance.getCountryCode()
        val language = Locale.getDefault().language
        // app version code and name are sent with the request
        val facebookLoginRequest = FacebookLoginRequest(
            facebookAccessToken,
            phoneNumber,
            47,
            "4.2.9",
            androidId,
            "android",
            countryCode,
            language
        )


        return startLogin(apiService.facebookLogin(facebookLoginRequest))
    }

    fun googleLogin(
        googleAccessToken: String,
        profileAccessToken: String?,
        phoneNumber: String?,
        androidId: String?
    ): Observable<Unit> {
        val countryCode = HolaApp.appInstance.getCountryCode()
        val language = Locale.getDefault().language
        // app version code and name are sent with the request
        val googleLoginRequest = GoogleLoginRequest(
            googleAccessToken,
            profileAccessToken,
            phoneNumber,
            47,
            "4.2.9",
            androidId,
            "android",
            countryCode,
            language
        )


        return startLogin(apiService.googleLogin(googleLoginRequest))
    }


    private fun startLogin(loginObservable: Observable<LocalLoginResponse>): Observable<Unit> {

        // Posted as soon as startLogin is called, before anyone subscribes.
        progressBarVisibilityLiveData.postValue(true)
        return loginObservable
            .subscribeOn(Schedulers.io())
            .doOnNext {

                // Runs before the status filter, so response data is stored even when the status
                // reports failure.
                preferenceProvider.setUserStore(it.data)
            }
            .filter {
                // A failed status is dropped without raising an error. The stream then completes
                // with no item, and doOnComplete hides the progress bar.
                it.status.success
            }
            .map {
                // The Unit returned by postValue becomes the item subscribers receive.
                this.user = it.data.user
                smsVerificationStatusLiveData.postValue(this.user?.smsVerificationStatus)
            }
            .doOnComplete { progressBarVisibilityLiveData.postValue(false) }
            .doOnError {
                // Only an error whose message is exactly "ILLEGAL_AGE" marks the user as under
                // age. Every error hides the progress bar.
                if (it.message == "ILLEGAL_AGE")
                    isEighteenLiveData.postValue(false)
                progressBarVisibilityLiveData.postValue(false)
            }
    }
}
