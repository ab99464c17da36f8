/*
 * Switches the app between foreground and background work as lifecycle events reach
 * onStateChanged. ON_START and ON_STOP flip HolaApp.isAppInBackground, emit on the background
 * subject and post the opposite foreground flag to ApplicationLifecycleDelegate. ON_START also
 * starts pinging and ON_STOP stops it. ON_RESUME re-runs user checks, and ON_DESTROY clears the
 * CompositeDisposable that the RxBus subscription and the repository calls share.
 */
package com.evviren.hola.app.mvvm.lifecycle

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupManager
import com.evviren.hola.app.mvvm.main.GenderInfoRepository
import com.evviren.hola.app.mvvm.main.PingRepository
import com.evviren.hola.app.mvvm.rx.OnUserDataRemovedEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.splash.UserCheckRepository
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class ApplicationLifecycleCallbacks : DIAware, LifecycleEventObserver {
    override val di: DI by di(HolaApp.appInstance)

    /**
     * Emits true on stop and false on start. Being a PublishSubject, it replays nothing, so a late
     * subscriber learns the state only at the next change.
     */
    private val appInBackgrounded: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Declared above the init block because initObservers adds to it during construction. The
     * clear on ON_DESTROY disposes its contents but still accepts later additions.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    init {
        initObservers()
    }

    /**
     * Each repository is built on first use, so constructing this observer does not create them.
     */
    private val genderInfoRepository by lazy { GenderInfoRepository() }
    private val pingRepository by lazy { PingRepository() }
    private val userCheckRepository by lazy { UserCheckRepository() }

    /**
     * Resolved from the Kodein container bound to HolaApp.appInstance on first access, not at
     * construction.
     */
    private val preferenceProvider: PreferenceProvider by instance()
    private val instagramPopupManager: InstagramPopupManager by instance()

    private fun initObservers() {
        // Whenever user data is removed, pinging stops, whether the app is in the foreground or
        // not.
        RxBus.listen(OnUserDataRemovedEvent::class.java).subscribe {
            pingRepository.stopPinging()
        }.addTo(compositeDisposable)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                onStart()
            }

            Lifecycle.Event.ON_STOP -> {
                onStop()
            }

            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }

            Lifecycle.Event.ON_DESTROY -> {
                compositeDisposable.clear()
            }
            else -> {}
        }
    }

    fun onStart() {
        HolaApp.isAppInBackground = false
        appInBackgrounded.onNext(false)
        ApplicationLifecycleDelegate.updateApplicationState(true)
        // Start refreshes gender info and the content-manager flag before pinging resumes.
        genderInfoRepository.getLastGenderInfo()
        userCheckRepository.getIsContentManager(compositeDisposable)
        startPinging()
    }

    fun startPinging() {
        pingRepository.startPinging()
    }

    fun onStop() {
        HolaApp.isAppInBackground = true
        appInBackgrounded.onNext(true)
        ApplicationLifecycleDelegate.updateApplicationState(false)
        // Stopping here pairs with startPinging in onStart, so pinging runs only between start and
        // stop.
        pingRepository.stopPinging()
    }

    fun onResume() {
        // Nothing here runs until HolaApp.isMainInitialized is true, so an earlier resume does no
        // user checks.
        if (HolaApp.isMainInitialized) {
            userCheckRepository.checkUser(compositeDisposable)
            userCheckRepository.getIsContentManager(compositeDisposable)
            // The popup check and the login event need a current activity. With none, only the two
            // user checks run.
            HolaApp.currentActivity?.let { activity ->
                instagramPopupManager.checkInstagramPopupForAppLifecycle(activity = activity)
                preferenceProvider.getUser()?.let {
                    // The login event goes out only when a stored user exists and is female.
                    if (it.isUserFemale) {
                        EventManager.sendLoginEvent(true)
                    }
                }
            }
        }
    }

    /**
     * Typed as Observable, so callers get only the read side of the subject.
     */
    fun appInBackgroundedObservable(): Observable<Boolean> = appInBackgrounded
}
