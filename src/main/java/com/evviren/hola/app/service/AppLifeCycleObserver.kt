/*
 * Keeps a logged-in session in sync with the backend. After login, and again on each activity
 * resume, it registers the push token, reports device presence and copies general config into
 * preferences. afterUserLoggedIn sets the userLoggedIn flag, which gates the resume path, and
 * waitingRequest stops resume rounds from overlapping. Every network call is skipped when no
 * session token is stored, runs on the IO scheduler and delivers its result on the main thread.
 */
package com.evviren.hola.app.service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.RegisterPushNotificationTokenRequest
import com.evviren.hola.app.data.network.request.UserPresenceRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

import timber.log.Timber

class AppLifeCycleObserver(
    private val context: Context,
    val apiService: ApiService
) : LifecycleObserver, Application.ActivityLifecycleCallbacks , DIAware {

    /**
     * The container comes from the application instance, and preferenceProvider is resolved lazily
     * when first used.
     */
    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Set when a round starts and cleared by whichever token or presence callback finishes first,
     * so a later resume may start a new round while the other request is still running.
     */
    var waitingRequest = false
    /**
     * Null or false until afterUserLoggedIn sets it; setValue is used, so it must be set on the
     * main thread.
     */
    val userLoggedIn = MutableLiveData<Boolean>()

    override fun onActivityResumed(activity: Activity) {
        // On the first resume after login the value is true and waitingRequest is false, so all
        // three calls go out; a second resume before any callback sees waitingRequest true and
        // does nothing.
        if (userLoggedIn.value == true && !waitingRequest) {
            waitingRequest = true
            registerToken(activity)
            registerPresence()
            getGeneralConfig()
        }
    }

    private fun registerToken(activity: Activity) {
        // Firebase supplies the push token asynchronously; a failed task or a null token ends here
        // without clearing waitingRequest.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }

                val token = task.result

                if (token == null)
                    return@OnCompleteListener

                // Only registers while a session token is stored
                Single.just(preferenceProvider.getToken() ?: "")
                    .filter { it.isNotEmpty() }
                    .flatMapSingle {
                        // Sends the token together with whether the app can currently post
                        // notifications.
                        apiService.registerDeviceToken(
                            RegisterPushNotificationTokenRequest(
                                token,
                                NotificationManagerCompat.from(activity).areNotificationsEnabled()
                            )
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Timber.d(it.status.success.toString())
                        waitingRequest = false
                    }, {
                        waitingRequest = false
                    })
            }
        )
    }

    private fun registerPresence() {
        // With an empty stored token, filter completes empty and flatMapSingle then signals an
        // error, so the error callback runs and still clears waitingRequest.
        Single.just(preferenceProvider.getToken() ?: "")
            .filter { it.isNotEmpty() }
            .flatMapSingle {
                apiService.userSelfPresence(
                    UserPresenceRequest(
                        platform = "android",
                        deviceModel = Build.MODEL,
                        os = Build.VERSION.RELEASE,
                        deviceId = Settings.Secure.getString(
                            context.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("user presence is successfull: $it")
                waitingRequest = false
            }, {
                Timber.d("user presence error: ${it.message}")
                waitingRequest = false
            })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    fun afterUserLoggedIn(activity: Activity) {
        // Only the first call while logged out triggers the sync; repeated calls while the value
        // is true are ignored. This path neither checks nor sets waitingRequest.
        if (userLoggedIn.value == false || userLoggedIn.value == null) {
            userLoggedIn.value = true
            registerToken(activity)
            registerPresence()
            getGeneralConfig()
        }
    }

    private fun getGeneralConfig() {
        Single.just(preferenceProvider.getToken() ?: "")
            .filter { it.isNotEmpty() }
            .flatMapSingle {
                apiService.getGeneralConfig("4.2.9")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response with null data leaves every stored setting unchanged.
                it.data?.let { data ->
                    val giftRequestThreshold = data.giftRequestThreshold
                    // The gift threshold goes to a separate preference store, unlike the other
                    // values.
                    SharedPrefRepository().setGiftRequestThreshold(giftRequestThreshold)

                    preferenceProvider.setGoogleAdsUnderSettings(data.googleAdUnderSettings)

                    preferenceProvider.setNSFWDetectionDelay(
                        data.clientNSFWDetectionDelayInMS)

                    preferenceProvider.setNSFWDetectionConfidence(
                        data.clientNSFWDetectionConfidence)

                    // prices may be null, in which case null is stored.
                    preferenceProvider.setContinueCallCredits(data.prices?.continueCall)

                    preferenceProvider.setRandomCallTimeToPassUntilCreditCheck(
                        data.randomCallTimeToPassUntilCreditCheck)

                    preferenceProvider.setContentManager(data.contentManager)

                    preferenceProvider.setContentTeamLead(data.contentTeamLead)

                    preferenceProvider.setContentSettingURL(data.contentSettingURL)

                    preferenceProvider.setShowPopularUsers(data.showPopularUsers)
                }
            }, {
                // Config failures only log and never touch waitingRequest.
                Timber.e("get gift request threshold: ${it.message}")
            })
    }
}
