/*
 * Turns leave-stream and end-stream notifications into a server call followed by an end-of-stream
 * dialog on the current activity. Callers push events through the two notify methods, which emit
 * into one shared flow from the injected scope. The init block starts two collectors, and each one
 * picks out a single event type. Each collector sends its network request on the IO dispatcher,
 * then shows the matching fragment on the main dispatcher.
 */
package com.evviren.hola.app.mvvm.livestream

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.BaseStreamRequestModel
import com.evviren.hola.app.data.network.request.LeaveStreamRequestModel
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.call.random.EndStreamEvent
import com.evviren.hola.app.mvvm.call.random.LeaveFromStreamEvent
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class StreamEventsManager @Inject constructor(
    val apiService: ApiService,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Has no replay or buffer, so emit suspends until both collectors take the event, and an event
     * emitted while no collector is running is lost.
     */
    private val publisher = MutableSharedFlow<Any>()

    init {
        observeEvents()
    }

    private fun observeEvents() {
        publisher
            .filterIsInstance<LeaveFromStreamEvent>()
            .onEach {
                // Runs on IO because of the first flowOn. The request is fire-and-forget, so the
                // dialog does not wait for its response.
                leaveFromStream(it)
            }
            .flowOn(Dispatchers.IO)
            .filter { it.hasStreamFinished }
            .onEach {
                // Nothing is shown when no activity is current.
                HolaApp.currentActivity?.let { activity ->
                    ViewerStreamEndFragment.show(
                        activity.supportFragmentManager,
                        it.streamViewId,
                        it.userId,
                        it.userName
                    )
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(coroutineScope)

        publisher
            .filterIsInstance<EndStreamEvent>()
            .onEach {
                // When this is false, the dialog still shows but no end request is sent.
                if(it.callEndStreamWhenClose) {
                    endStream(it.streamId)
                }
            }
            .flowOn(Dispatchers.IO)
            .onEach {
                HolaApp.currentActivity?.let { activity ->
                    BroadcasterStreamEndFragment.show(
                        activity.supportFragmentManager,
                        it.streamId,
                        it.streamerId
                    )
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(coroutineScope)

    }

    private fun leaveFromStream(event: LeaveFromStreamEvent) {
        // Ends on its own; no container keeps the finished subscription.
        apiService.leaveStream(LeaveStreamRequestModel(event.streamViewId))
            .doOnError {
                Timber.e(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun endStream(streamId: String) {
        apiService.endStream(BaseStreamRequestModel(streamId))
            .doOnError {
                Timber.e(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun notifyLeaveFromStreamEvent(event: LeaveFromStreamEvent) {
        // Launching keeps callers from suspending while emit waits for the collectors.
        coroutineScope.launch {
            publisher.emit(event)
        }
    }

    fun notifyEndStreamEvent(event: EndStreamEvent) {
        coroutineScope.launch {
            publisher.emit(event)
        }
    }
}
