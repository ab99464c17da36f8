/*
 * Starts the application by wiring two dependency containers: a lazily built Kodein container
 * (`di`) and a Dagger `AppComponent` that fills the `@Inject` fields. `onCreate` runs everything
 * in a fixed order. It stores the static instance, builds and injects the Dagger component, and
 * then sets up Adjust, the process lifecycle observer, `TransferService`, Timber, sound and
 * notification channels, and the Rx error handler. Last, it clears temporary files in the
 * background. The companion object holds process-wide state, and only `appComponent` and
 * `appInstance` are assigned in this class.
 */
package com.evviren.hola.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.multidex.MultiDex

import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.SocketManagerInterceptor
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.room.HolaDatabase
import com.evviren.hola.app.di.component.AppComponent
import com.evviren.hola.app.di.component.DaggerAppComponent
import com.evviren.hola.app.managers.MoshiManager
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import com.evviren.hola.app.mvvm.call.FirebaseSecondaryApp
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupManager
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks
import com.evviren.hola.app.mvvm.lifecycle.MvvmAppDelegate
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.provider.helper.SoundHelper
import com.evviren.hola.app.provider.logger.CrashlyticsTree
import com.evviren.hola.app.service.AppLifeCycleObserver
import com.evviren.hola.app.service.NotificationUtils

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.LazyDI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import org.kodein.di.android.x.androidXModule

import timber.log.Timber

/**
 * If any service initialization is required for app [initServices] is used for that.
 */
class HolaApp : Application(), DIAware, HasAndroidInjector {


    /**
     * Built on first access. Singleton bindings share one instance; provider bindings create a new
     * instance on every lookup. `androidXModule` supplies the Android types that the `instance()`
     * arguments resolve to by type.
     */
    override val di: LazyDI by DI.lazy {
        import(androidXModule(this@HolaApp))
        bind() from singleton {
            MoshiManager()
        }
        bind() from singleton {
            HolaDatabase(instance())
        }
        bind() from singleton {
            PreferenceProvider(instance(), instance())
        }
        bind() from provider {
            CrashlyticsTree(instance())
        }
        bind() from singleton {
            SocketManagerInterceptor(instance())
        }
        bind() from singleton {
            SocketManager(instance(), instance())
        }
        bind() from provider {
            MatchedUserRepository()
        }
        bind() from singleton {
            ResourceManager(instance())
        }
        bind() from singleton {
            InstagramPopupManager(instance())
        }
        bind() from singleton {
            FirebaseSecondaryApp()
        }
        bind() from singleton {
            InAppBilling()
        }
    }
    /**
     * Resolved from `di` on first read, which happens in `initializeTimber`; that read also
     * triggers the first build of the Kodein container.
     */
    private val crashlyticsTree: CrashlyticsTree by instance()


    /**
     * Assigned by `appComponent.inject(this)` in `onCreate`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Runs before `onCreate`, so MultiDex is installed before any other startup code; it is called
     * after `super` so the base context is already attached.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Only set through the `registerActivityLifecycleCallbacks` override below.
     */
    private var appLifeCycleObserver: AppLifeCycleObserver? = null


    @Inject
    lateinit var applicationLifecycleCallbacks: ApplicationLifecycleCallbacks

    companion object {
        private const val ADJUST_APP_TOKEN_HOLA = "YOUR_ADJUST_APP_TOKEN_HOLA"
        private const val ADJUST_APP_TOKEN_MAMBO = "YOUR_ADJUST_APP_TOKEN_MAMBO"

        /**
         * Both are assigned at the start of `onCreate`; reading them before that throws.
         */
        lateinit var appComponent: AppComponent
        lateinit var appInstance: Application

        var lastActivity: ActivityHeadQuarter? = null

        var currentActivity: ActivityHeadQuarter? = null

        /**
         * Starts as true; neither flag is changed in this class.
         */
        var isAppInBackground = true
        var isMainInitialized = false
    }


    /**
     * Every registration passes through here. If the callback is an `AppLifeCycleObserver`, it is
     * also remembered, and a later registration replaces an earlier one.
     */
    override fun registerActivityLifecycleCallbacks(callback: ActivityLifecycleCallbacks?) {
        super.registerActivityLifecycleCallbacks(callback)
        (callback as? AppLifeCycleObserver)?.let {
            appLifeCycleObserver = it
        }
    }

    @Inject
    lateinit var coroutineScope: CoroutineScope

    override fun onCreate() {
        // These two calls run before `super.onCreate()`, so they happen ahead of any other startup
        // work.
        Logger.d("SafeDK|SafeDK: App> Lcom/evviren/hola/app/HolaApp;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        // The `super<Application>` qualifier explicitly picks `Application`'s implementation.
        super<Application>.onCreate()
        appInstance = this
        MvvmAppDelegate.init(this)

        appComponent = DaggerAppComponent.builder()
            .application(this)
            .build()
        appComponent.inject(this)

        configAdjust()
        // Observes process-wide foreground and background transitions rather than individual
        // activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycleCallbacks)
        initServices()
        initializeTimber()
        initSoundHelper()
        NotificationUtils.createNotificationChannels(this)
        // Routes errors that RxJava cannot deliver to Timber instead of the default handling,
        // which passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { throwable ->
            Timber.e(throwable)
        }

        startUpOperations()

    }

    private fun startUpOperations() {
        // Runs on the IO dispatcher, so `onCreate` returns without waiting for the deletion.
        coroutineScope.launch(Dispatchers.IO) {
            FileUtil.deleteTempFilesDir(this@HolaApp)
        }
    }

    private fun initServices() {
        // Any exception, such as a refused background service start, is logged at debug level and
        // swallowed, so startup continues.
        try {
            applicationContext.startService(
                Intent(
                    applicationContext,
                    TransferService::class.java
                )
            )
        } catch (e: Exception) {
            Timber.d("Error occurred during service initialization")
        }
    }

    private fun initSoundHelper() {
        SoundHelper.initialize(this)
    }


    private fun configAdjust() {
        // Uses the `MAMBO` token with the production environment and verbose Adjust logging.
        val appToken = ADJUST_APP_TOKEN_MAMBO
        val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)
        Adjust.onCreate(config)
        // Registered through the override above; it is not an `AppLifeCycleObserver`, so it is not
        // stored.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun initializeTimber() {
        Timber.plant(
            crashlyticsTree
        )
    }

    /**
     * Only resume and pause are forwarded to Adjust, which uses them to track sessions; the other
     * lifecycle events are ignored.
     */
    private class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
