/*
 * Acts as a process-wide event bus: socket handlers push parsed server events in through the
 * update and on methods, and screens subscribe to the matching subject fields or getter
 * observables to react. Each method forwards its argument with onNext to exactly one subject,
 * mostly after dropping a null argument so that a missing payload never reaches subscribers.
 * PublishSubject fields deliver only events emitted after a subscription starts, while
 * BehaviorSubject fields also hand a new subscriber the latest value, so counters and read state
 * can be read late. No method here completes or errors a subject, so every stream stays open for
 * the life of the process and subscribers must dispose themselves.
 */
package com.evviren.hola.app.data.network.socket

import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.JelliesMoveResponse
import com.evviren.hola.app.data.network.response.MatchSocketEvent
import com.evviren.hola.app.data.network.response.QueueTimeoutData
import com.evviren.hola.app.data.network.response.RemixAnswerResponse
import com.evviren.hola.app.data.network.response.RemixCountDownResponse
import com.evviren.hola.app.data.network.response.RemixQuestionTimerResponse
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.WaitingPlayerListData
import com.evviren.hola.app.data.network.socket.response.AcceptCallResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonMoveResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonPickResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonPlaceResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonRollResponse
import com.evviren.hola.app.data.network.socket.response.BoxesMoveResponse
import com.evviren.hola.app.data.network.socket.response.BusyCallResponse
import com.evviren.hola.app.data.network.socket.response.CallSignalResponse
import com.evviren.hola.app.data.network.socket.response.DeclineCallResponse
import com.evviren.hola.app.data.network.socket.response.DeleteConversationResponse
import com.evviren.hola.app.data.network.socket.response.DiamondsMoveResponse
import com.evviren.hola.app.data.network.socket.response.EndCallResponse
import com.evviren.hola.app.data.network.socket.response.GameAcceptResponse
import com.evviren.hola.app.data.network.socket.response.GameRejectResponse
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.data.network.socket.response.GenderChangeResponse
import com.evviren.hola.app.data.network.socket.response.GiftRejectResponse
import com.evviren.hola.app.data.network.socket.response.HarasserApprovedResponse
import com.evviren.hola.app.data.network.socket.response.MatchPairsMoveResponse
import com.evviren.hola.app.data.network.socket.response.MatchResponse
import com.evviren.hola.app.data.network.socket.response.MessageReadResponse
import com.evviren.hola.app.data.network.socket.response.MessageResponse
import com.evviren.hola.app.data.network.socket.response.MissedCallCountResponse
import com.evviren.hola.app.data.network.socket.response.MissedCallResponse
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.data.network.socket.response.PopoverRequestSocketResponse
import com.evviren.hola.app.data.network.socket.response.PreMatch
import com.evviren.hola.app.data.network.socket.response.ProfilePhotoSortTypeResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.data.network.socket.response.StreamCountResponse
import com.evviren.hola.app.data.network.socket.response.TypingResponse
import com.evviren.hola.app.data.network.socket.response.UnreadNotificationResponse

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * As a Kotlin object there is one instance and one set of subjects shared by every caller, so an
 * event pushed from any socket handler reaches all live subscribers of that subject. RxJava
 * subjects deliver onNext synchronously on the caller's thread unless a subscriber switches with
 * observeOn, and onNext calls on one subject must not overlap across threads, so the update method
 * for a given subject should be called from one thread at a time.
 */
object SocketSubjects {
    /**
     * Typing indicators are transient: a screen opened after the event sees nothing until the next
     * one, and the same response pushed twice reaches subscribers twice.
     */
    val typingPublishSubject: PublishSubject<TypingResponse> = PublishSubject.create()
    val messagePublishSubject: PublishSubject<MessageResponse> = PublishSubject.create()
    /**
     * createDefault(0) means a subscriber always gets a value at once, 0 before any update and
     * otherwise the last count. Example: after updateUnreadMessagesCount(5), a badge subscribing
     * later reads 5 immediately, and a later call with null leaves 5 in place.
     */
    val unreadMessagesCountPublishSubject: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(0)
    /**
     * Same replay rule as the unread count: starts at 0 and keeps the last non-null gift count for
     * late subscribers.
     */
    val giftCountPublishSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val profileViewCountPublishSubject: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(0)
    /**
     * PreMatch events and their decline signal on the next field are separate streams, so a
     * subscriber that needs both has to combine them itself; neither is replayed.
     */
    val preMatchPublishSubject: PublishSubject<PreMatch> = PublishSubject.create()
    val declinePreMatchPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    val matchPublishSubject: PublishSubject<MatchResponse> = PublishSubject.create()
    val endCallPublishSubject: PublishSubject<EndCallResponse> = PublishSubject.create()
    val giftRequestPublishSubject: PublishSubject<GiftRequestResponse> =
        PublishSubject.create()
    val giftRejectPublishSubject: PublishSubject<GiftRejectResponse> =
        PublishSubject.create()
    val acceptCallPublishSubject: PublishSubject<AcceptCallResponse> =
        PublishSubject.create()
    val declineCallPublishSubject: PublishSubject<DeclineCallResponse> =
        PublishSubject.create()
    val missedCallPublishSubject: PublishSubject<MissedCallResponse> =
        PublishSubject.create()
    val busyCallPublishSubject: PublishSubject<BusyCallResponse> = PublishSubject.create()
    /**
     * These three Boolean subjects carry no data: their update methods always emit true, so the
     * event itself is the signal and the value can be ignored.
     */
    val conversationPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    val deleteCallHistoryPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    val updateCallHistoryPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    val deleteConversationPublishSubject: PublishSubject<DeleteConversationResponse> =
        PublishSubject.create()
    val jelliesMovePublishSubject: PublishSubject<JelliesMoveResponse> =
        PublishSubject.create()
    val matchPairsMovePublishSubject: PublishSubject<MatchPairsMoveResponse> =
        PublishSubject.create()
    val diamondsMovePublishSubject: PublishSubject<DiamondsMoveResponse> =
        PublishSubject.create()
    val boxesMovePublishSubject: PublishSubject<BoxesMoveResponse> =
        PublishSubject.create()
    val backgammonMovePublishSubject: PublishSubject<BackgammonMoveResponse> =
        PublishSubject.create()
    val backgammonPickPublishSubject: PublishSubject<BackgammonPickResponse> =
        PublishSubject.create()
    val backgammonPlacePublishSubject: PublishSubject<BackgammonPlaceResponse> =
        PublishSubject.create()
    val backgammonRollPublishSubject: PublishSubject<BackgammonRollResponse> =
        PublishSubject.create()
    val moveTimeoutPublishSubject: PublishSubject<MoveTimeoutResponse> =
        PublishSubject.create()
    val gameRequestPublishSubject: PublishSubject<GameRequestResponse> = PublishSubject.create()
    val gameAcceptPublishSubject: PublishSubject<GameAcceptResponse> = PublishSubject.create()
    val gameRejectPublishSubject: PublishSubject<GameRejectResponse> = PublishSubject.create()
    val popoverRequestPublishSubject: PublishSubject<PopoverRequestSocketResponse> =
        PublishSubject.create()
    /**
     * GameSocketResponse has no import, so it comes from this same package.
     */
    val gameSocketPublishSubject: PublishSubject<GameSocketResponse> =
        PublishSubject.create()
    val queueTimeoutPublishSubject: PublishSubject<QueueTimeoutData> =
        PublishSubject.create()
    val matchSocketPublishSubject: PublishSubject<MatchSocketEvent> =
        PublishSubject.create()
    val waitingPlayerListPublishSubject: PublishSubject<WaitingPlayerListData> =
        PublishSubject.create()
    /**
     * Unlike the unread message count, this is a PublishSubject with no default, so a subscriber
     * attaching late sees no notification count until the server sends the next one.
     */
    val unreadNotificationCountPublishSubject: PublishSubject<UnreadNotificationResponse> =
        PublishSubject.create()
    val genderChangePublishSubject: PublishSubject<GenderChangeResponse> = PublishSubject.create()
    /**
     * Your-turn counts are not replayed either; a subscriber that needs the count must be
     * subscribed before updateYourTurnCount runs.
     */
    val yourTurnCountPublishSubject: PublishSubject<Int> =
        PublishSubject.create()
    val callSignalResponsePublishSubject: PublishSubject<CallSignalResponse> =
        PublishSubject.create()
    val harasserApprovedResponsePublishSubject: PublishSubject<HarasserApprovedResponse> =
        PublishSubject.create()
    /**
     * Emitted as true by updateLogoutEvent; a subscriber that attaches after the logout event was
     * pushed never sees it.
     */
    val logoutPublishSubject: PublishSubject<Boolean> =
        PublishSubject.create()
    /**
     * The three remix subjects get their types from create<T>() by inference; each is fed only by
     * its own update method below.
     */
    val remixAnswerPublishSubject = PublishSubject.create<RemixAnswerResponse>()
    val remixCountDownSubject = PublishSubject.create<RemixCountDownResponse>()
    val remixQuestionTimerSubject = PublishSubject.create<RemixQuestionTimerResponse>()
    /**
     * updateRemixForceEnd emits true here; any other emitter and its subscribers share the same
     * instance.
     */
    val remixForceEndEvent = PublishSubject.create<Boolean>()
    val appReviewPublishSubject: PublishSubject<Boolean> =
        PublishSubject.create()
    /**
     * There is no current value, and subscribers only get credits emitted after they subscribe.
     */
    val creditsPublishSubject: PublishSubject<Int> =
        PublishSubject.create()
    val showContinueConversationPopoverPublishSubject: PublishSubject<ShowContinueConversationPopoverResponse> =
        PublishSubject.create()
    /**
     * Carries the call id passed to insufficientCredits; a null id produces no event.
     */
    val insufficientCreditsPublishSubject: PublishSubject<String> =
        PublishSubject.create()
    /**
     * Private and exposed only through getMissedCallCountObservable, so outside code can subscribe
     * but not emit. BehaviorSubject.create() has no default: subscribers receive nothing until the
     * first updateMissedCallCount, then always the latest response.
     */
    private val missedCallCountSubject: BehaviorSubject<MissedCallCountResponse> =
        BehaviorSubject.create()
    /**
     * Despite the name this is a BehaviorSubject without a default, so a screen subscribing later
     * immediately receives the most recent read receipt, which may predate its subscription and
     * should not be treated as new.
     */
    val messageReadPublishSubject: BehaviorSubject<MessageReadResponse> =
        BehaviorSubject.create()

    /**
     * Pushed only through onNewStreamMessage and read through getStreamNewMessageObservable;
     * earlier messages are not replayed.
     */
    private val streamNewMessage: PublishSubject<StreamMessage> =
        PublishSubject.create()

    /**
     * Keeps the last stream count so a viewer joining later gets it at once; nothing is emitted
     * before the first onStreamCountEvent.
     */
    private val streamCount: BehaviorSubject<StreamCountResponse> =
        BehaviorSubject.create()

    /**
     * Fed by updateProfileSortType, which wraps a Boolean flag in a new response on each call.
     */
    val profilePhotosSortTypeSubject: PublishSubject<ProfilePhotoSortTypeResponse> =
        PublishSubject.create()

    /**
     * Emits on every call, even when isDate equals the previous value, so subscribers that only
     * care about changes need distinctUntilChanged.
     */
    fun updateProfileSortType(isDate: Boolean) {
        profilePhotosSortTypeSubject.onNext(ProfilePhotoSortTypeResponse(isDate))
    }

    /**
     * A null receipt is dropped, so the BehaviorSubject keeps its previous value rather than being
     * cleared.
     */
    fun updateMessageRead(messageReadResponse: MessageReadResponse?) {
        if (messageReadResponse != null) {
            messageReadPublishSubject.onNext(messageReadResponse)
        }
    }

    fun updateTyping(typingResponse: TypingResponse?) {
        if (typingResponse != null) {
            typingPublishSubject.onNext(typingResponse)
        }
    }

    /**
     * Null leaves the previous missed-call count in place for late subscribers.
     */
    fun updateMissedCallCount(missedCallCountResponse: MissedCallCountResponse?) {
        if (missedCallCountResponse != null) {
            missedCallCountSubject.onNext(missedCallCountResponse)
        }
    }

    /**
     * Each non-null message reaches only subscribers present at this moment, so a chat screen
     * opened afterwards has to obtain earlier messages some other way.
     */
    fun updateMessage(messageResponse: MessageResponse?) {
        if (messageResponse != null) {
            messagePublishSubject.onNext(messageResponse)
        }
    }

    /**
     * Null keeps the current count; zero is a real value and is emitted, replacing the default or
     * earlier count.
     */
    fun updateUnreadMessagesCount(unreadMessageCount: Int?) {
        if (unreadMessageCount != null) {
            unreadMessagesCountPublishSubject.onNext(unreadMessageCount)
        }
    }

    fun updateGiftCount(giftCount: Int?) {
        if (giftCount != null) {
            giftCountPublishSubject.onNext(giftCount)
        }
    }

    fun updateProfileViewCount(profileViewCount: Int?) {
        if (profileViewCount != null) {
            profileViewCountPublishSubject.onNext(profileViewCount)
        }
    }

    fun updatePreMatch(preMatch: PreMatch?) {
        if (preMatch != null) {
            preMatchPublishSubject.onNext(preMatch)
        }
    }

    /**
     * Takes no payload and always emits true; each call is a separate decline event.
     */
    fun updateDeclinePreMatch() {
        declinePreMatchPublishSubject.onNext(true)
    }

    fun updateMatch(matchResponse: MatchResponse?) {
        if (matchResponse != null) {
            matchPublishSubject.onNext(matchResponse)
        }
    }

    /**
     * Same null guard as the call updates that follow: accept, decline, missed and busy each
     * forward only non-null responses to their own subject.
     */
    fun updateEndCall(endCallResponse: EndCallResponse?) {
        if (endCallResponse != null) {
            endCallPublishSubject.onNext(endCallResponse)
        }
    }

    fun updateGiftRequest(giftRequestResponse: GiftRequestResponse?) {
        if (giftRequestResponse != null) {
            giftRequestPublishSubject.onNext(giftRequestResponse)
        }
    }

    fun updateGiftReject(giftRejectResponse: GiftRejectResponse?) {
        if (giftRejectResponse != null) {
            giftRejectPublishSubject.onNext(giftRejectResponse)
        }
    }

    fun updateAcceptCall(acceptCallResponse: AcceptCallResponse?) {
        if (acceptCallResponse != null) {
            acceptCallPublishSubject.onNext(acceptCallResponse)
        }
    }

    fun updateDeclineCall(declineCallResponse: DeclineCallResponse?) {
        if (declineCallResponse != null) {
            declineCallPublishSubject.onNext(declineCallResponse)
        }
    }

    fun updateMissedCall(missedCallResponse: MissedCallResponse?) {
        if (missedCallResponse != null) {
            missedCallPublishSubject.onNext(missedCallResponse)
        }
    }

    fun updateBusyCall(busyCallResponse: BusyCallResponse?) {
        if (busyCallResponse != null) {
            busyCallPublishSubject.onNext(busyCallResponse)
        }
    }

    /**
     * Always emits true; repeated calls produce repeated signals, since subjects do not drop
     * duplicates.
     */
    fun updateConversation() {
        conversationPublishSubject.onNext(true)
    }

    fun updateDeleteCallHistory() {
        deleteCallHistoryPublishSubject.onNext(true)
    }

    fun updateUpdateCallHistory() {
        updateCallHistoryPublishSubject.onNext(true)
    }

    fun updateDeleteConversation(deleteConversationResponse: DeleteConversationResponse?) {
        if (deleteConversationResponse != null) {
            deleteConversationPublishSubject.onNext(deleteConversationResponse)
        }
    }

    /**
     * The move methods from here through updateMoveTimeout each feed one subject per game type, so
     * a game screen subscribes only to its own stream.
     */
    fun updateJelliesMove(jelliesMoveResponse: JelliesMoveResponse?) {
        if (jelliesMoveResponse != null) {
            jelliesMovePublishSubject.onNext(jelliesMoveResponse)
        }
    }

    fun updateMatchPairsMove(matchPairsMoveResponse: MatchPairsMoveResponse?) {
        if (matchPairsMoveResponse != null) {
            matchPairsMovePublishSubject.onNext(matchPairsMoveResponse)
        }
    }

    fun updateDiamondsMove(diamondsMoveResponse: DiamondsMoveResponse?) {
        if (diamondsMoveResponse != null) {
            diamondsMovePublishSubject.onNext(diamondsMoveResponse)
        }
    }

    fun updateBoxesMove(boxesMoveResponse: BoxesMoveResponse?) {
        if (boxesMoveResponse != null) {
            boxesMovePublishSubject.onNext(boxesMoveResponse)
        }
    }

    /**
     * The four backgammon methods feed four separate subjects; subscribers that observe them on
     * different schedulers get no ordering guarantee between them.
     */
    fun updateBackgammonMove(backgammonMoveResponse: BackgammonMoveResponse?) {
        if (backgammonMoveResponse != null) {
            backgammonMovePublishSubject.onNext(backgammonMoveResponse)
        }
    }

    fun updateBackgammonPick(backgammonPickResponse: BackgammonPickResponse?) {
        if (backgammonPickResponse != null) {
            backgammonPickPublishSubject.onNext(backgammonPickResponse)
        }
    }

    fun updateBackgammonPlace(backgammonPlaceResponse: BackgammonPlaceResponse?) {
        if (backgammonPlaceResponse != null) {
            backgammonPlacePublishSubject.onNext(backgammonPlaceResponse)
        }
    }

    fun updateBackgammonRoll(backgammonRollResponse: BackgammonRollResponse?) {
        if (backgammonRollResponse != null) {
            backgammonRollPublishSubject.onNext(backgammonRollResponse)
        }
    }

    fun updateMoveTimeout(moveTimeoutResponse: MoveTimeoutResponse?) {
        if (moveTimeoutResponse != null) {
            moveTimeoutPublishSubject.onNext(moveTimeoutResponse)
        }
    }

    fun updateGameRequest(gameRequestResponse: GameRequestResponse?) {
        if (gameRequestResponse != null) {
            gameRequestPublishSubject.onNext(gameRequestResponse)
        }
    }

    fun updateGameAccept(gameAcceptResponse: GameAcceptResponse?) {
        if (gameAcceptResponse != null) {
            gameAcceptPublishSubject.onNext(gameAcceptResponse)
        }
    }

    fun updateGameReject(gameRejectResponse: GameRejectResponse?) {
        if (gameRejectResponse != null) {
            gameRejectPublishSubject.onNext(gameRejectResponse)
        }
    }

    fun updatePopoverRequest(popoverRequestSocketResponse: PopoverRequestSocketResponse?) {
        if (popoverRequestSocketResponse != null) {
            popoverRequestPublishSubject.onNext(popoverRequestSocketResponse)
        }
    }

    fun updateGameSocket(gameSocketResponse: GameSocketResponse?) {
        if (gameSocketResponse != null) {
            gameSocketPublishSubject.onNext(gameSocketResponse)
        }
    }

    fun updateQueueTimeout(queueTimeoutData: QueueTimeoutData?) {
        if (queueTimeoutData != null) {
            queueTimeoutPublishSubject.onNext(queueTimeoutData)
        }
    }

    fun updateMatchSocket(matchSocketEvent: MatchSocketEvent?) {
        if (matchSocketEvent != null) {
            matchSocketPublishSubject.onNext(matchSocketEvent)
        }
    }

    fun updateWaitingPlayerList(waitingPlayerListData: WaitingPlayerListData?) {
        if (waitingPlayerListData != null) {
            waitingPlayerListPublishSubject.onNext(waitingPlayerListData)
        }
    }

    fun updateUnreadNotificationCount(unreadNotificationResponse: UnreadNotificationResponse?) {
        if (unreadNotificationResponse != null) {
            unreadNotificationCountPublishSubject.onNext(unreadNotificationResponse)
        }
    }

    fun updateGender(genderChangeResponse: GenderChangeResponse?) {
        if (genderChangeResponse != null) {
            genderChangePublishSubject.onNext(genderChangeResponse)
        }
    }

    /**
     * The subject keeps no value, so a null count simply means no event.
     */
    fun updateYourTurnCount(yourTurnCount: Int?) {
        if (yourTurnCount != null) {
            yourTurnCountPublishSubject.onNext(yourTurnCount)
        }
    }

    fun updateCallSignal(callSignalResponse: CallSignalResponse?) {
        if (callSignalResponse != null) {
            callSignalResponsePublishSubject.onNext(callSignalResponse)
        }
    }

    fun updateHarasserApproved(harasserApprovedResponse: HarasserApprovedResponse?) {
        if (harasserApprovedResponse != null) {
            harasserApprovedResponsePublishSubject.onNext(harasserApprovedResponse)
        }
    }
    /**
     * Emits true each time with no payload; nothing here resets the BehaviorSubject counters, so
     * they keep their last values after logout.
     */
    fun updateLogoutEvent(){
        logoutPublishSubject.onNext(true)
    }

    fun updateRemixAnswerResponse(remixAnswerResponse: RemixAnswerResponse?) {
        if (remixAnswerResponse != null) {
            remixAnswerPublishSubject.onNext(remixAnswerResponse)
        }
    }

    fun updateRemixCountDownResponse(response: RemixCountDownResponse?) {
        if (response != null) {
            remixCountDownSubject.onNext(response)
        }
    }

    fun updateRemixQuestionTimerResponse(response: RemixQuestionTimerResponse?) {
        if (response != null) {
            remixQuestionTimerSubject.onNext(response)
        }
    }

    fun updateRemixForceEnd() {
        remixForceEndEvent.onNext(true)
    }

    fun updateAppReview() {
        appReviewPublishSubject.onNext(true)
    }

    /**
     * Takes a non-null Int, so every call emits; a caller holding a nullable count has to resolve
     * it first.
     */
    fun updateCredits(credits: Int){
        creditsPublishSubject.onNext(credits)
    }

    /**
     * Only emits; showing the popover is left to whoever subscribes, and null responses are
     * dropped.
     */
    fun showContinueConversationPopover(showContinueConversationPopoverResponse: ShowContinueConversationPopoverResponse?){
        if (showContinueConversationPopoverResponse != null) {
            showContinueConversationPopoverPublishSubject.onNext(showContinueConversationPopoverResponse)
        }
    }

    /**
     * Takes a non-null response, so every call replaces the latest count held for late
     * subscribers.
     */
    fun onStreamCountEvent(resp: StreamCountResponse) {
        streamCount.onNext(resp)
    }

    /**
     * let runs only for a non-null callId, which becomes the emitted value.
     */
    fun insufficientCredits(callId: String?) {
        callId?.let {
            insufficientCreditsPublishSubject.onNext(it)
        }
    }

    /**
     * Returns the private subject typed as Observable, so callers are offered subscribe but not
     * onNext; subscribing replays the latest missed-call count if one exists.
     */
    fun getMissedCallCountObservable(): Observable<MissedCallCountResponse> = missedCallCountSubject

    /**
     * The parameter is non-null, so no check is needed; the message goes only to current
     * subscribers.
     */
    fun onNewStreamMessage(eventResp: StreamMessage) {
        streamNewMessage.onNext(eventResp)
    }

    /**
     * Exposes the stream-message subject as a plain Observable; each subscription gets only
     * messages pushed after it.
     */
    fun getStreamNewMessageObservable(): Observable<StreamMessage> =
        streamNewMessage

    /**
     * Subscribing here yields the last count at once if onStreamCountEvent has already run, then
     * each later one.
     */
    fun getStreamCountObservable(): Observable<StreamCountResponse> = streamCount
}
