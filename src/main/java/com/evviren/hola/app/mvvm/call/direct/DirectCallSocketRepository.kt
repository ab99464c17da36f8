/*
 * Narrows app-wide socket event streams down to the call that is active now. Each handler compares
 * the event's id with matchedUserRepository.callId and drops any event that does not match. Accept
 * becomes ACCEPTED on the connection repository's state stream. End, decline, missed and busy all
 * become ENDED. Insufficient-credit and continue-conversation events are published again on this
 * class's own subjects. All subscriptions start in init and are kept in the base class's
 * socketCompositeDisposable, so disposing it stops them.
 */
package com.evviren.hola.app.mvvm.call.direct

import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.AcceptCallResponse
import com.evviren.hola.app.data.network.socket.response.BusyCallResponse
import com.evviren.hola.app.data.network.socket.response.DeclineCallResponse
import com.evviren.hola.app.data.network.socket.response.EndCallResponse
import com.evviren.hola.app.data.network.socket.response.MissedCallResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallSocketRepository
import com.evviren.hola.app.mvvm.call.ConnectionState

import io.reactivex.subjects.PublishSubject

class DirectCallSocketRepository(private val callConnectionRepository: CallConnectionRepository) : CallSocketRepository() {

  /**
   * Emits the matching call id; as a PublishSubject it does not replay, so subscribers that attach
   * late miss earlier events.
   */
  val insufficientCreditsSubject = PublishSubject.create<String>()

  val continueConversationPopoverSubject =
    PublishSubject.create<ShowContinueConversationPopoverResponse>()

  /**
   * Subscribing here means socket events are filtered from construction on, with no separate start
   * call.
   */
  init {
    listenSocketEvents()
  }

  /**
   * The base subscriptions are added after this class's own ones, through super.
   */
  override fun listenSocketEvents() {
    socketCompositeDisposable.add(SocketSubjects.endCallPublishSubject.subscribe { onEndCall(it) })
    socketCompositeDisposable.add(SocketSubjects.acceptCallPublishSubject.subscribe { onAcceptCall(it) })
    socketCompositeDisposable.add(SocketSubjects.declineCallPublishSubject.subscribe { onDeclineCall(it) })
    socketCompositeDisposable.add(SocketSubjects.missedCallPublishSubject.subscribe { onMissedCall(it) })
    socketCompositeDisposable.add(SocketSubjects.busyCallPublishSubject.subscribe { onBusyCall(it) })
    socketCompositeDisposable.add(SocketSubjects.insufficientCreditsPublishSubject.subscribe { onInsufficientCredits(it) })
    socketCompositeDisposable.add(SocketSubjects.showContinueConversationPopoverPublishSubject
        .subscribe { onShowContinueConversationPopover(it) })
    super.listenSocketEvents()
  }

  private fun onEndCall(response: EndCallResponse) {
    // End events carry their id in callId, while accept, decline, missed and busy responses use
    // id.
    if (callConnectionRepository.matchedUserRepository.callId == response.callId) {
      callConnectionRepository.state.onNext(ConnectionState.ENDED)
    }
  }

  private fun onAcceptCall(response: AcceptCallResponse) {
    if (callConnectionRepository.matchedUserRepository.callId == response.id) {
      callConnectionRepository.state.onNext(ConnectionState.ACCEPTED)
    }
  }

  /**
   * Decline, missed and busy give the same result as end: a busy event with id "a" while callId is
   * "a" emits ENDED, and one with id "b" does nothing.
   */
  private fun onDeclineCall(response: DeclineCallResponse) {
    if (callConnectionRepository.matchedUserRepository.callId == response.id) {
      callConnectionRepository.state.onNext(ConnectionState.ENDED)
    }
  }

  private fun onMissedCall(response: MissedCallResponse) {
    if (callConnectionRepository.matchedUserRepository.callId == response.id) {
      callConnectionRepository.state.onNext(ConnectionState.ENDED)
    }
  }

  private fun onBusyCall(response: BusyCallResponse) {
    if (callConnectionRepository.matchedUserRepository.callId == response.id) {
      callConnectionRepository.state.onNext(ConnectionState.ENDED)
    }
  }

  /**
   * The payload is the bare call id string, and it is forwarded unchanged.
   */
  private fun onInsufficientCredits(callId: String) {
    if (callConnectionRepository.matchedUserRepository.callId == callId) {
      insufficientCreditsSubject.onNext(callId)
    }
  }

  /**
   * Only the current call's popover is passed on, and the whole response is sent so the screen can
   * read its dates.
   */
  private fun onShowContinueConversationPopover(response: ShowContinueConversationPopoverResponse) {
    if (callConnectionRepository.matchedUserRepository.callId == response.callId) {
      continueConversationPopoverSubject.onNext(response)
    }
  }
}
