/*
 * Runs two startup checks against the backend as Rx pipelines and reacts to their results on the
 * UI. checkUser gets the advertising id and sends it with device details. On success it may start
 * the SMS flow. On errors it matches on the error message and either shows an update dialog or
 * clears the stored user and restarts. getIsContentManager calls the server only when a stored
 * token exists, and saves the two role flags it gets back. Both subscriptions are added to the
 * caller's CompositeDisposable, so disposing it cancels pending work.
 */
package com.evviren.hola.app.mvvm.splash

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.UserCheckRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.getCountryCode
import com.evviren.hola.app.extensions.initSmsFlow
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class UserCheckRepository : BaseRepository(), DIAware {

    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()
    private val socketManager: SocketManager by instance()

    @Inject
    lateinit var apiService: ApiService

    init {
        // The injection runs during construction, so the lateinit apiService is set before either
        // check can use it; reading it unset would throw UninitializedPropertyAccessException.
        HolaApp.appComponent.inject(this)
    }

    @SuppressLint("HardwareIds")
    fun checkUser(
        compositeDisposable: CompositeDisposable
    ) {
        val androidId = Settings.Secure.getString(
            HolaApp.appInstance.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val countryCode = HolaApp.appInstance.getCountryCode()

        val context = HolaApp.appInstance.applicationContext
        HolaAppUtils.getAdvertisingId(context)
            .flatMap {
                // An empty advertising id only triggers the warning dialog; the request below
                // still goes out with that empty id. The dialog is posted to the main thread
                // because this flatMap runs on the io scheduler, and nothing is shown when there
                // is no current activity.
                if (TextUtils.isEmpty(it)) {
                    // missing google play services
                    runOnMainThread {
                        HolaApp.currentActivity?.run {
                            GoogleServiceWarningDialogFragment.newInstance().show(this.supportFragmentManager, "GoogleServiceWarningDialogFragment")
                        }
                    }
                }
                apiService.userSelfCheck(
                    UserCheckRequest(
                        Locale.getDefault().language,
                        "47",
                        "4.2.9",
                        "android",
                        Build.MODEL,
                        Build.VERSION.RELEASE,
                        androidId,
                        countryCode,
                        it
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("user check is successful: $it")
                // The safe calls mean a null response, null data or any other status value does
                // nothing beyond the log line.
                if (it?.data?.smsVerificationStatus == "required") {
                    runOnMainThread {
                        initSmsFlow(HolaApp.appInstance, loggedIn = false)
                    }
                }
            }, {
                // Errors are told apart only by their exact message text; any other error is just
                // logged below.
                if (it.message == "UPDATE_REQUIRED") {
                    runOnMainThread {
                        HolaApp.currentActivity?.run {
                            showUpdateRequiredAlertDialog()
                        }
                    }
                } else if (it.message == "RELOGIN_REQUIRED") {
                    // The socket is disconnected and both user records are deleted before the
                    // restart, so the user data is already gone when the app restarts.
                    runOnMainThread {
                        socketManager.disconnectSocket()
                        preferenceProvider.deleteUser()
                        preferenceProvider.deleteUserStore()
                        SplashActivity.restartApp(HolaApp.appInstance)
                    }
                }
                Timber.e("user check error: ${it.message}")
            })
            .addTo(compositeDisposable)
    }

    fun getIsContentManager(compositeDisposable: CompositeDisposable) {
        // A missing or empty token makes filter complete empty, so flatMapSingle never calls the
        // API and neither subscribe callback runs.
        Single.just(preferenceProvider.getToken() ?: "")
            .filter { it.isNotEmpty() }
            .flatMapSingle {
                apiService.checkContentManager()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                preferenceProvider.setContentManager(it.data.isContentManager)
                preferenceProvider.setContentTeamLead(it.data.isTeamLead)
            }, {
                Timber.e("content manager check error: ${it.message}")
            })
            .addTo(compositeDisposable)
    }

    private fun runOnMainThread(callback: () -> Unit) {
        // The callback is always posted to the main looper's queue, so it runs later even when
        // called from the main thread.
        Handler(Looper.getMainLooper()).post {
            callback()
        }
    }

}
