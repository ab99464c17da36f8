/*
 * Turns socket events for random calls into connection-state changes on the shared
 * CallConnectionRepository. Subscriptions are made once in init and held in
 * socketCompositeDisposable; each handler reads localState and writes matchedUserRepository before
 * emitting on state. Pre-match and decline switch to PRE_MATCH and SEARCH without checking the
 * current state, while match and end-call are ignored unless localState is in an expected phase,
 * and end-call emits ENDED only when the call id matches. Harasser approvals and end-call user
 * names are forwarded to live data inherited from CallSocketRepository.
 */
package com.evviren.hola.app.mvvm.call.random

import android.util.Log

import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.EndCallResponse
import com.evviren.hola.app.data.network.socket.response.HarasserApprovedResponse
import com.evviren.hola.app.data.network.socket.response.MatchResponse
import com.evviren.hola.app.data.network.socket.response.PreMatch
import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallSocketRepository
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.util.LogManager

class RandomCallSocketRepository(
    private val callConnectionRepository: CallConnectionRepository
): CallSocketRepository() {

    init {
        listenSocketEvents()
    }

    override fun listenSocketEvents() {
        socketCompositeDisposable.add(SocketSubjects.preMatchPublishSubject
            .subscribe { onPreMatch(it) })

        socketCompositeDisposable.add(SocketSubjects.declinePreMatchPublishSubject
            .subscribe { onDeclinePreMatch() })

        socketCompositeDisposable.add(SocketSubjects.matchPublishSubject
            .subscribe { onMatch(it) })

        socketCompositeDisposable.add(SocketSubjects.endCallPublishSubject
            .subscribe { onEndCall(it) })

        socketCompositeDisposable.add(SocketSubjects.harasserApprovedResponsePublishSubject
            .subscribe { onHarasserApproved(it) })

        // Base class subscriptions are added after these five.
        super.listenSocketEvents()
    }

    private fun onPreMatch(preMatch: PreMatch) {
        // Pre-match is stored before PRE_MATCH is emitted, so observers reacting to the state can
        // read it.
        callConnectionRepository.matchedUserRepository.preMatch = preMatch

        callConnectionRepository.state.onNext(ConnectionState.PRE_MATCH)

        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Pre match event received.")
    }

    private fun onDeclinePreMatch() {
        // Unlike onPreMatch, the state is emitted before preMatch is cleared.
        callConnectionRepository.state.onNext(ConnectionState.SEARCH)
        callConnectionRepository.matchedUserRepository.preMatch = null

        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Remote user declined pre match.")
    }

    private fun onMatch(matchResponse: MatchResponse) {
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Match event received: ${matchResponse.callId}")

        // A match is accepted only while searching or in pre-match; e.g. a match arriving during
        // IN_CALL is logged and dropped.
        if (callConnectionRepository.localState == ConnectionState.SEARCH
            || callConnectionRepository.localState == ConnectionState.PRE_MATCH) {

            callConnectionRepository.matchedUserRepository.setMatch(matchResponse)
            callConnectionRepository.matchedUserRepository.preMatch = null

            callConnectionRepository.state.onNext(ConnectionState.MATCH)

            LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Matched: ${matchResponse.callId}")
        }
    }

    private fun onEndCall(endCallResponse: EndCallResponse) {
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "End call event received.")

        // The remote name is posted for any of these four states even if the call id below does
        // not match.
        if (callConnectionRepository.localState == ConnectionState.MATCH
            || callConnectionRepository.localState == ConnectionState.PEER_CONNECTED
            || callConnectionRepository.localState == ConnectionState.IN_CALL
            || callConnectionRepository.localState == ConnectionState.IN_GAME) {

            notificationLiveData
                .postValue(callConnectionRepository.matchedUserRepository.remoteUserNameSafe)

            if (endCallResponse.callId == callConnectionRepository.matchedUserRepository.callId) {
                callConnectionRepository.state.onNext(ConnectionState.ENDED)

                LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Call is ended.")
            }
        }
    }

    private fun onHarasserApproved(harasserApprovedResponse: HarasserApprovedResponse) {
        // postValue delivers the value to observers on the main thread, whatever thread the
        // subject emits on.
        harasserApprovedResponseLiveData.postValue(harasserApprovedResponse)
    }
}
