/*
 * Fetches account status and remote configuration and hands the results to the UI or to local
 * storage. checkUser looks up the advertising id, sends a self-check request with it, and reports
 * each outcome through LiveData objects the caller supplies, under the caller's
 * CompositeDisposable. The camera resolution and store calls save their results instead, and the
 * store call also publishes success or failure events on RxBus. getStreamConfig returns its
 * Observable unsubscribed. apiService is field-injected in init, so it is set before any method
 * can run.
 */
package com.evviren.hola.app.mvvm.main

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.UserCheckRequest
import com.evviren.hola.app.data.network.response.StreamConfigResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.getCountryCode
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.call.random.StoreDataFailEvent
import com.evviren.hola.app.mvvm.call.random.StoreDataSuccessEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class MainRepository : BaseRepository(), DIAware {

    /**
     * The Kodein container from the application instance is what resolves preferenceProvider
     * below.
     */
    override val di by di(HolaApp.appInstance)

    @Inject
    lateinit var apiService: ApiService

    /**
     * Resolved lazily by Kodein on first access, not at construction.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    init {
        // Fills apiService; if the component does not inject this class, the first apiService
        // access throws UninitializedPropertyAccessException.
        HolaApp.appComponent.inject(this)
    }

    @SuppressLint("HardwareIds")
    fun checkUser(compositeDisposable: CompositeDisposable,
                  smsVerificationRequiredLiveData: MutableLiveData<Boolean>,
                  showTermsAndConditionsLiveData: MutableLiveData<Boolean>,
                  isAppAvailableLiveData: MutableLiveData<Boolean>,
                  showUpdateRequiredLiveData: MutableLiveData<Boolean>,
                  googleServiceWarningLiveData: MutableLiveData<Boolean>,
                  reloginRequiredLiveData: MutableLiveData<Boolean>
    ) {
        val androidId = Settings.Secure.getString(
            HolaApp.appInstance.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val countryCode = HolaApp.appInstance.getCountryCode()
        // subscribeOn applies to the subscription, so the advertising id lookup and the self-check
        // request run on the IO scheduler, and results are observed on the main thread.
        val userCheckDisposable = HolaAppUtils.getAdvertisingId(HolaApp.appInstance.applicationContext)
            .flatMap {
                // An empty advertising id means Google Play services are unavailable
                if (TextUtils.isEmpty(it)) {
                    // postValue is used because this runs off the main thread; the request still
                    // goes ahead with the empty id.
                    googleServiceWarningLiveData.postValue(true)
                }

                return@flatMap apiService.userSelfCheck(
                    userCheckRequest = UserCheckRequest(
                        Locale.getDefault().language,
                        "47",
                        "4.2.9",
                        "android",
                        Build.MODEL,
                        Build.VERSION.RELEASE,
                        androidId, countryCode, it
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(

                { userSelfCheckResponse ->
                    Timber.d("user check is successful: $userSelfCheckResponse")
                    // The comparison is exact and case-sensitive; any other status posts nothing,
                    // so the LiveData keeps its previous value.
                    if (userSelfCheckResponse?.data?.smsVerificationStatus != null) {
                        if (userSelfCheckResponse.data.smsVerificationStatus.equals("required"))
                            smsVerificationRequiredLiveData.postValue(true)
                    }

                    // The terms flag is posted whenever data exists, while available and
                    // askForReview below are only posted when non-null.
                    userSelfCheckResponse?.data?.let { data ->
                        showTermsAndConditionsLiveData.postValue(
                            data.showTermsAndConditionsPopup
                        )
                    }

                    userSelfCheckResponse?.data?.available?.let { available ->
                        isAppAvailableLiveData.postValue(available)
                    }

                    userSelfCheckResponse?.data?.askForReview?.let { askForReview ->
                        preferenceProvider.setAskForReview(askForReview)
                    }

                },
                {
                    // Errors are told apart only by exact message text; any other error is logged
                    // with nothing posted.
                    if (it.message == "UPDATE_REQUIRED") {
                        showUpdateRequiredLiveData.postValue(true)
                    } else if (it.message == "RELOGIN_REQUIRED") {
                        reloginRequiredLiveData.postValue(true)
                    }
                    Timber.d("user check error: ${it.message}")
                }
            )
        // Tying the request to the caller's composite means clearing it cancels the chain, so no
        // LiveData is posted afterwards.
        userCheckDisposable.addTo(compositeDisposable)
    }

    fun getCameraResolution(windowSize: Pair<Int, Int>) {
        // Uses compositeDisposable rather than a caller-supplied one, unlike checkUser.
        compositeDisposable.add(apiService.getVideoCallCameraResolutionConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // windowSize is passed through unchanged together with the fetched config.
                    preferenceProvider.setVideoCallCameraResolutions(it.data.config,
                        windowSize)
                },
                {
                    // On failure nothing is written, so any previously stored resolutions stay as
                    // they were.
                    Timber.e("Unable to get camera resolution config")
                }
            )
        )
    }

    fun getStoreInformation() {

        compositeDisposable.add(getStoreInfoDisposable())

    }

    /**
     * Returns the Disposable so a caller can manage its lifetime; getStoreInformation adds it to
     * compositeDisposable instead.
     */
    fun getStoreInfoDisposable(): Disposable {
        return apiService.getStoreInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(
                {
                    // The store data is written before the success event is published.
                    SharedPrefRepository().setStoreData(it.data)
                    RxBus.publish(StoreDataSuccessEvent(it.data))
                },
                {
                    // The error itself is dropped; subscribers only learn that the fetch failed.
                    RxBus.publish(StoreDataFailEvent())
                },
            )
    }

    /**
     * No schedulers are applied here, so the caller must pick threads and dispose the
     * subscription.
     */
    fun getStreamConfig(): Observable<StreamConfigResponse> {
        return apiService.getStreamConfig()
    }
}
