/*
 * Handles the network side of answering an incoming call. It uses two injectors: Dagger fills
 * apiService in init, and Kodein supplies socketManager from the application's DI container when
 * it is first read. A decline is sent without waiting for a result. An accept delivers the call's
 * TURN list, or an error text, on the main thread.
 */
package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.CallRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.response.Turn
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

import timber.log.Timber

class CallNotificationRepository() : BaseRepository(), DIAware {

    @Inject
    lateinit var apiService: ApiService
    /**
     * Resolved lazily from di on first read. di is declared before init, so it is ready when init
     * reads this property.
     */
    private val socketManager: SocketManager by instance()

    override val di: DI by di(HolaApp.appInstance)

    init {
        HolaApp.appComponent.inject(this)

        // Starts the shared socket only when it has not been initialized yet, so creating this
        // repository never restarts a running socket.
        if (!socketManager.isSocketInitialized)
            socketManager.start()
    }

    fun callDecline(callId: String) {
        (apiService.callDecline(CallRequest(callId))
                .subscribeOn(Schedulers.io())).subscribeAndForget()
    }

    fun callAccept(
        callId: String,
        onAcceptSuccess: (turns: List<Turn>) -> Unit,
        onAcceptFailed: (errorMessage: String) -> Unit
    ) {
        compositeDisposable.add(
            apiService.callAccept(CallRequest(callId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response with no turns still counts as success and passes an empty list,
                    // so onAcceptSuccess never receives null.
                    if (it.data.call.turns != null) {
                        onAcceptSuccess(it.data.call.turns)
                    } else {
                        onAcceptSuccess(emptyList())
                    }
                }, {
                    // Falls back to the throwable's toString when it has no message, so
                    // onAcceptFailed always gets a non-null string.
                    Timber.e("CALL accept error: $it")
                    (it.message ?: it.toString()).let { errorMessage ->
                        onAcceptFailed(errorMessage)
                    }

                })
        )

    }

}
