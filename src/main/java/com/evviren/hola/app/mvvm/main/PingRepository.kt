/*
 * Repeatedly calls the ping endpoint on an io thread. Each call happens only if a non-empty token
 * is stored in preferences. The loop runs until stopPinging disposes it. ApiService is injected
 * through the app component at construction, and the preference provider is resolved through
 * Kodein.
 */
package com.evviren.hola.app.mvvm.main

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class PingRepository : BaseRepository(), DIAware {

    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    @Inject
    lateinit var apiService: ApiService
    private var pingDisposable: Disposable? = null

    init {
        // Fills apiService at construction, so startPinging can use it without a null check.
        HolaApp.appComponent.inject(this)
    }

    // Pings the server every 5 seconds while a token is stored, retrying after errors
    fun startPinging() {
        // Any earlier loop is disposed first, so repeated starts leave only one loop running.
        pingDisposable?.dispose()
        pingDisposable = Single.fromCallable {
            // Because this callable runs again on every resubscription, a token saved or cleared
            // later is picked up on the next cycle.
            preferenceProvider.getToken() ?: ""
        }
            .filter {
                it.isNotEmpty()
            }
            .flatMapSingle {
                // With no token, the Maybe is empty and flatMapSingle signals
                // NoSuchElementException. retryWhen then waits 5 seconds and reads the preference
                // again.
                apiService.ping()
            }
            .repeatWhen {
                // After each successful ping, the whole chain resubscribes 5 seconds later.
                it.delay(5, TimeUnit.SECONDS)
            }
            .retryWhen {
                it.delay(5, TimeUnit.SECONDS)
            }
            .takeUntil {
                false
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun stopPinging() {
        pingDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Clearing the reference lets a later startPinging begin from a clean state.
        pingDisposable = null
    }
}
