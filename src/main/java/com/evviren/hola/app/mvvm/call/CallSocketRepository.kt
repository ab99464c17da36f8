/*
 * Turns socket event streams from SocketSubjects into LiveData that call screens can observe.
 * listenSocketEvents subscribes to five subjects and adds each subscription to the shared
 * socketCompositeDisposable, so onSocketClear can stop them all at once. Each event is sent on
 * with postValue, so events can arrive on any thread. Gift requests and harasser approvals are
 * exposed read-only through getters. Only subclasses can post harasser approvals, and nothing in
 * this class does.
 */
package com.evviren.hola.app.mvvm.call

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.GiftRejectResponse
import com.evviren.hola.app.data.network.socket.response.HarasserApprovedResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.LogManager

open class CallSocketRepository : BaseRepository() {
    private val giftRequestLiveData = MutableLiveData<GiftRequestResponse>()
    val rejectGiftRequestLiveData = MutableLiveData<GiftRejectResponse>()
    val notificationLiveData = MutableLiveData<String>()
    val insufficientCreditsLiveData = MutableLiveData<String>()
    val showContinueConversationLiveData = MutableLiveData<ShowContinueConversationPopoverResponse>()
    val creditsLiveData = MutableLiveData<Int>()

    protected val harasserApprovedResponseLiveData = MutableLiveData<HarasserApprovedResponse>()

    open fun listenSocketEvents() {
        // Call this once after each onSocketClear; calling it twice without clearing subscribes
        // twice, and every event is posted twice.
        socketCompositeDisposable.add(SocketSubjects.giftRequestPublishSubject.subscribe {
            this.onGiftRequest(it)
        })
        socketCompositeDisposable.add(SocketSubjects.giftRejectPublishSubject.subscribe {
            this.onGiftReject(it)
        })
        socketCompositeDisposable.add(SocketSubjects.insufficientCreditsPublishSubject.subscribe {
            this.onInsufficientCredits(it)
        })
        socketCompositeDisposable.add(SocketSubjects.showContinueConversationPopoverPublishSubject.subscribe {
            this.showContinueConversationPopover(it)
        })
        socketCompositeDisposable.add(SocketSubjects.creditsPublishSubject.subscribe {
            // Credit updates go straight to LiveData without a handler or log line.
            creditsLiveData.postValue(it)
        })
    }

    private fun onGiftRequest(response: GiftRequestResponse) {
        LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "Gift request event received.")
        // postValue delivers on the main thread, and if several posts arrive before it runs,
        // observers see only the last one.
        giftRequestLiveData.postValue(response)
    }

    private fun onGiftReject(response: GiftRejectResponse) {
        LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "Reject gift request event received.")
        rejectGiftRequestLiveData.postValue(response)
    }

    /**
     * This event carries only the call id as a plain String.
     */
    private fun onInsufficientCredits(callId: String) {
        insufficientCreditsLiveData.postValue(callId)
    }

    private fun showContinueConversationPopover(response: ShowContinueConversationPopoverResponse) {
        showContinueConversationLiveData.postValue(response)
    }

    open fun onSocketClear() {
        // clear, unlike dispose, leaves the composite usable, so listenSocketEvents can subscribe
        // again later.
        socketCompositeDisposable.clear()
    }

    /**
     * Returned as LiveData so callers can observe but cannot post.
     */
    fun getGiftRequest(): LiveData<GiftRequestResponse> = giftRequestLiveData

    fun getHarasserApprovedLiveData(): LiveData<HarasserApprovedResponse> = harasserApprovedResponseLiveData

}
