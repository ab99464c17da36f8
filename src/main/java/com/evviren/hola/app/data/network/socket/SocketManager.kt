/*
 * Keeps one Socket.IO connection to the server and turns each incoming server event into a typed
 * update for the rest of the app. start() builds the socket, connects it and then registers one
 * listener per event name. Each listener moves to the Android main thread through RxJava and
 * parses the first event argument with a Moshi adapter. It then hands the result to SocketSubjects
 * or LiveStreamUtil; a few events carry no payload the app reads and only fire a signal. start()
 * must run before emitSocketEvent() or on(), because both read the lateinit socket without
 * checking it.
 */
package com.evviren.hola.app.data.network.socket

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.JelliesMoveResponse
import com.evviren.hola.app.data.network.response.MatchSocketEvent
import com.evviren.hola.app.data.network.response.QueueTimeoutData
import com.evviren.hola.app.data.network.response.RemixAnswerResponse
import com.evviren.hola.app.data.network.response.RemixCountDownResponse
import com.evviren.hola.app.data.network.response.RemixQuestionTimerResponse
import com.evviren.hola.app.data.network.response.StreamBanResponse
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.StreamMessageReactResponse
import com.evviren.hola.app.data.network.response.StreamPauseEventResponse
import com.evviren.hola.app.data.network.response.StreamResumeEventResponse
import com.evviren.hola.app.data.network.response.StreamSSRequestResponse
import com.evviren.hola.app.data.network.response.StreamViewCountResponse
import com.evviren.hola.app.data.network.response.WaitingPlayerListData
import com.evviren.hola.app.data.network.socket.response.AcceptCallResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonMoveResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonPickResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonPlaceResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonRollResponse
import com.evviren.hola.app.data.network.socket.response.BoxesMoveResponse
import com.evviren.hola.app.data.network.socket.response.BusyCallResponse
import com.evviren.hola.app.data.network.socket.response.CallSignalResponse
import com.evviren.hola.app.data.network.socket.response.CreditChangeResponse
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
import com.evviren.hola.app.data.network.socket.response.InsufficientCreditsResponse
import com.evviren.hola.app.data.network.socket.response.MatchPairsMoveResponse
import com.evviren.hola.app.data.network.socket.response.MatchResponse
import com.evviren.hola.app.data.network.socket.response.MessageReadResponse
import com.evviren.hola.app.data.network.socket.response.MessageResponse
import com.evviren.hola.app.data.network.socket.response.MissedCallCountResponse
import com.evviren.hola.app.data.network.socket.response.MissedCallResponse
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.data.network.socket.response.PopoverRequestSocketResponse
import com.evviren.hola.app.data.network.socket.response.PreMatchResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.data.network.socket.response.StreamCountResponse
import com.evviren.hola.app.data.network.socket.response.StreamEndedSocketResponse
import com.evviren.hola.app.data.network.socket.response.StreamForceEndedResponse
import com.evviren.hola.app.data.network.socket.response.TypingResponse
import com.evviren.hola.app.data.network.socket.response.UnreadMessageResponse
import com.evviren.hola.app.data.network.socket.response.UnreadNotificationResponse
import com.evviren.hola.app.data.network.socket.response.YourTurnCountResponse
import com.evviren.hola.app.managers.MoshiManager
import com.evviren.hola.app.mvvm.gifts.GiftCountResponse
import com.evviren.hola.app.mvvm.livestream.LiveStreamUtil
import com.evviren.hola.app.mvvm.settings.ProfileViewerCountResponse
import com.evviren.hola.app.provider.helper.CreditAnimationDialog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket

import java.util.Collections

import okhttp3.OkHttpClient

import org.json.JSONObject

/**
 * The interceptor is used twice: as the OkHttp network interceptor for socket traffic, and as the
 * source of the auth token through its preferenceProvider. moshiManager supplies the Moshi
 * instance that every payload handler parses with.
 */
class SocketManager(private val socketManagerInterceptor: SocketManagerInterceptor,
                    private val moshiManager: MoshiManager) {

    /**
     * Assigned only in initSocket(); reading it before then throws
     * UninitializedPropertyAccessException. That is why disconnectSocket() and initSocket() test
     * isSocketInitialized first. A later initSocket() on an inactive socket replaces it with a
     * fresh instance.
     */
    private lateinit var socket: Socket

    /**
     * Calling this again while the socket is active does nothing, because of the guard in
     * initSocket(). After a disconnect it builds and connects a new socket.
     */
    fun start() {
        initSocket()
    }

    /**
     * The property-reference check lets callers test for the socket without triggering the
     * lateinit exception.
     */
    val isSocketInitialized
        get() = this::socket.isInitialized

    private fun initSocket() {
        // The order of the two tests matters: isActive on an unassigned lateinit would throw, so
        // isSocketInitialized is checked first. On the first start() the socket is not
        // initialized, so one is built. On a second start() while connected, the method returns
        // early, so no second socket is built and no listener is registered twice. After
        // disconnectSocket() the socket is initialized but inactive, so a new one is built.
        if (isSocketInitialized && socket.isActive) {
            return
        }
        // The URL is read from the hola.socket.url system property and falls back to the built-in
        // default when that property is unset.
        socket = IO.socket(System.getProperty("hola.socket.url", "https://www.socket-server.example/"), getSocketOptions())
        socket.connect()
        // Listeners go onto this new socket only; a replaced socket object keeps whatever
        // listeners it already had.
        initializeEventListeners()
    }

    /**
     * Does nothing when start() has never run. The socket object stays assigned, so a later
     * start() finds it inactive and builds a new one.
     */
    fun disconnectSocket() {
        if (isSocketInitialized) {
            socket.disconnect()
        }
    }

    /**
     * Options are built once per socket, so the token header carries the token stored at that
     * moment. A token saved later only reaches the server when a new socket is created.
     */
    private fun getSocketOptions(): IO.Options {

        val socketOptions = IO.Options()

        val okHttp = OkHttpClient.Builder()
                .addNetworkInterceptor(socketManagerInterceptor)
                .build()

        // With websocket as the only transport, the client does not fall back to HTTP
        // long-polling.
        socketOptions.transports = arrayOf("websocket")

        // extraHeaders maps each header name to a list of values; here there is a single token
        // header with one value. singletonMap and singletonList produce immutable collections.
        socketOptions.extraHeaders = Collections.singletonMap("token",
                Collections.singletonList(socketManagerInterceptor.preferenceProvider.getToken()))

        // The same OkHttp client is given as both the websocket factory and the HTTP call factory,
        // so the network interceptor sits on the traffic of both.
        socketOptions.webSocketFactory = okHttp
        socketOptions.callFactory = okHttp

        return socketOptions
    }

    /**
     * Sends an event with an optional payload and an optional acknowledgement callback. With no
     * ack, only the two-argument emit runs. With an ack, the ack variant runs, and the plain emit
     * follows only if that call returns null.
     */
    fun emitSocketEvent(eventName: String, eventParam: Any? = null, ack: Ack? = null) {
        if (ack == null || socket.emit(eventName, eventParam, ack) == null) {
            socket.emit(eventName, eventParam)
        }
    }

    /**
     * Registers a handler that runs on the Android main thread. Single.just emits its value during
     * subscription, and subscribeOn schedules that subscription, and with it the action call, on
     * the main thread. The socket's own callback therefore returns without doing the work itself.
     * Other classes can add listeners through this, but only after start(), since it reads the
     * socket unchecked.
     */
    fun on(event: String, action: (Array<Any>) -> Unit) {
        socket.on(event) {
            Single.just(it)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({ args -> action(args) }, { error -> error.printStackTrace() })
        }
    }

    /**
     * Binds each server event name to its handler, once per newly created socket. Events with a
     * payload pass the argument array to a handler that reads element 0. To add an event, write a
     * handler below and bind it here.
     */
    private fun initializeEventListeners() {

        on("message_read", ::getMessageRead)

        on("typing", ::getTyping)

        on("message", ::getMessage)

        on("unread_message", ::getUnreadMessages)

        on("gift_count", ::getGiftCount)

        on("profile_view_count", ::getProfileViewCount)

        on("pre_match", ::getPreMatch)

        // The events decline_pre_match, conversation, delete_call_history, update_call_history,
        // logout, show_review_popover and remix_force_end are bound with lambdas that ignore the
        // argument array. They only fire a signal.
        on("decline_pre_match") { getDeclinePreMatch() }

        on("match", ::getMatch)

        on("end_call", ::getEndCall)

        on("gift_request", ::getGiftRequest)

        on("gift_reject", ::getGiftReject)

        on("accept_call", ::getAcceptCall)

        on("decline_call", ::getDeclineCall)

        on("missed_call", ::getMissedCall)

        on("busy_call", ::getBusyCall)

        on("conversation") { getConversation() }

        on("delete_call_history") { getDeleteCallHistory() }

        on("update_call_history") { getUpdateCallHistory() }

        on("delete_conversation", ::getDeleteConversation)

        on("jellies_game_move", ::getJelliesGameMove)

        on("match_pairs_game_move", ::getMatchPairsGameMove)

        on("diamonds_game_move", ::getDiamondsGameMove)

        on("boxes_game_move", ::getBoxesGameMove)

        on("backgammon_game_move", ::getBackgammonGameMove)

        on("backgammon_game_pick", ::getBackgammonGamePick)

        on("backgammon_game_place", ::getBackgammonGamePlace)

        on("backgammon_game_roll", ::getBackgammonGameRoll)

        on("move_timeout", ::getMoveTimeout)

        on("new_game_request", ::getNewGameRequest)

        on("accept_new_game_request", ::getAcceptNewGameRequest)

        on("reject_new_game_request", ::getRejectNewGameRequest)

        on("credit_change", ::getCreditChange)

        // The handler is bound to the event name exactly as the server sends it, suffix included.
        on("popover_request_2", ::getPopoverRequest)

        on("game", ::getEventGame)

        on("queue_timeout", ::getQueueTimeout)

        on("match_found", ::getMatchFound)

        on("wpl_changed", ::getWPLChanged)

        on("unread_notification_count", ::getUnreadNotificationCount)

        on("gender_change", ::getGenderChange)

        on("your_turn_count", ::getYourTurnCount)

        on("signal", ::getCallSocketEvent)

        on("harasser_approved", ::getHarasserApprovedEvent)

        on("logout") { getLogoutEvent() }

        on("remix_game_answer", ::getRemixAnswerResponse)

        on("show_review_popover") { getAppReview() }

        on("show_continue_conversation_popover", ::showContinueConversationPopover)

        on("insufficient_credits", ::insufficientCredits)

        on("unaware_missed_call_count", ::getMissedCallCount)

        on("start_remix_count_down", ::getRemixCountDownResponse)

        on("start_remix_question_timer", ::getRemixQuestionTimerResponse)

        // This one calls SocketSubjects directly, with no handler method in between.
        on("remix_force_end") { SocketSubjects.updateRemixForceEnd() }

        // Most stream_* events are forwarded to LiveStreamUtil.notifyNewEvent; only stream_message
        // and stream_count go to SocketSubjects.
        on("stream_ended", ::streamEnded)

        on("stream_message", ::streamMessage)

        on("stream_resume", ::onStreamResume)

        on("stream_pause", ::onStreamPause)

        on("stream_view_count", ::onStreamViewCount)

        on("stream_screenshot_request", ::onStreamScreenShotRequest)

        on("stream_force_end", ::onStreamForceEnd)

        on("stream_count", ::onStreamCount)

        on("stream_message_react", ::onStreamReaction)

        on("stream_ban", ::onStreamBan)
    }

    /**
     * Payload handlers all follow this shape. They build a Moshi adapter on each call, turn the
     * first argument back into a JSON string and parse it into the response class. An empty
     * argument array, or a first argument that is not a JSONObject, throws inside the handler.
     * Handlers outside the stream group pass the parse result on even when it is null.
     */
    private fun getMissedCallCount(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(MissedCallCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateMissedCallCount(json)
    }

    private fun getMessageRead(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(MessageReadResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateMessageRead(json)
    }

    private fun getTyping(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(TypingResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateTyping(json)
    }

    private fun getMessage(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(MessageResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateMessage(json)
    }

    /**
     * Only the count is forwarded, so a null parse result turns into a null count rather than a
     * skipped update.
     */
    private fun getUnreadMessages(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(UnreadMessageResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateUnreadMessagesCount(json?.count)
    }

    private fun getGiftCount(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(GiftCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateGiftCount(json?.count)
    }

    private fun getProfileViewCount(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(ProfileViewerCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateProfileViewCount(json?.count)
    }

    private fun getPreMatch(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(PreMatchResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        // Only the nested preMatch value is published, not the whole response.
        SocketSubjects.updatePreMatch(json?.preMatch)
    }

    private fun getDeclinePreMatch() {
        SocketSubjects.updateDeclinePreMatch()
    }

    private fun getMatch(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(MatchResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateMatch(json)
    }

    private fun getEndCall(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(EndCallResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateEndCall(json)
    }

    private fun getGiftRequest(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(GiftRequestResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateGiftRequest(json)
    }

    private fun getGiftReject(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(GiftRejectResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateGiftReject(json)
    }

    private fun getAcceptCall(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(AcceptCallResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateAcceptCall(json)
    }

    private fun getDeclineCall(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(DeclineCallResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateDeclineCall(json)
    }

    private fun getMissedCall(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(MissedCallResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateMissedCall(json)
    }

    private fun getBusyCall(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(BusyCallResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateBusyCall(json)
    }

    private fun getConversation() {
        SocketSubjects.updateConversation()
    }

    private fun getDeleteCallHistory() {
        SocketSubjects.updateDeleteCallHistory()
    }

    private fun getUpdateCallHistory() {
        SocketSubjects.updateUpdateCallHistory()
    }

    private fun getDeleteConversation(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(DeleteConversationResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateDeleteConversation(json)
    }

    private fun getJelliesGameMove(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(JelliesMoveResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateJelliesMove(json)
    }

    private fun getMatchPairsGameMove(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(MatchPairsMoveResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateMatchPairsMove(json)
    }

    private fun getDiamondsGameMove(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(DiamondsMoveResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateDiamondsMove(json)
    }

    private fun getBoxesGameMove(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(BoxesMoveResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateBoxesMove(json)
    }

    private fun getBackgammonGameMove(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(BackgammonMoveResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateBackgammonMove(json)
    }

    private fun getBackgammonGamePick(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(BackgammonPickResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateBackgammonPick(json)
    }

    private fun getBackgammonGamePlace(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(BackgammonPlaceResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateBackgammonPlace(json)
    }

    private fun getBackgammonGameRoll(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(BackgammonRollResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateBackgammonRoll(json)
    }

    private fun getMoveTimeout(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(MoveTimeoutResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateMoveTimeout(json)
    }

    private fun getNewGameRequest(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(GameRequestResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateGameRequest(json)
    }

    private fun getAcceptNewGameRequest(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(GameAcceptResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateGameAccept(json)
    }

    private fun getRejectNewGameRequest(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(GameRejectResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateGameReject(json)
    }

    /**
     * Nothing happens when parsing yields null. Otherwise the dialog is shown first and then the
     * final balance is published. For example, initial 100, change -20 and final 80 open the
     * dialog with 100, -20 and 80, and then publish 80.
     */
    private fun getCreditChange(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(CreditChangeResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        json?.let {
            displayCreditAnimationDialog(it)
            SocketSubjects.updateCredits(it.final)
        }
    }

    /**
     * Shows the animation over whichever activity HolaApp currently reports. When there is none,
     * the dialog is skipped, but getCreditChange() still publishes the balance. The fragment tag
     * is the simple name of the activity's class.
     */
    private fun displayCreditAnimationDialog(creditChangeResponse: CreditChangeResponse) {

        val activity = HolaApp.currentActivity

        activity?.let {
            CreditAnimationDialog.newInstance(creditChangeResponse.initial,
                    creditChangeResponse.change, creditChangeResponse.final)
                    .show(it.supportFragmentManager,
                            it::class.java.simpleName)
        }

    }

    private fun getPopoverRequest(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(PopoverRequestSocketResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updatePopoverRequest(json)
    }

    /**
     * GameSocketResponse is not imported, so it resolves from this package, unlike the other
     * response types.
     */
    private fun getEventGame(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(GameSocketResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateGameSocket(json)
    }

    private fun getQueueTimeout(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(QueueTimeoutData::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateQueueTimeout(json)
    }

    private fun getMatchFound(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(MatchSocketEvent::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateMatchSocket(json)
    }

    /**
     * The wpl_changed event is parsed into WaitingPlayerListData and published whole as the
     * waiting player list.
     */
    private fun getWPLChanged(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(WaitingPlayerListData::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateWaitingPlayerList(json)
    }

    private fun getUnreadNotificationCount(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(UnreadNotificationResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateUnreadNotificationCount(json)
    }

    private fun getGenderChange(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(GenderChangeResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateGender(json)
    }

    /**
     * Like the other counter events, this forwards only count, which is null when parsing yields
     * null.
     */
    private fun getYourTurnCount(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(YourTurnCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateYourTurnCount(json?.count)
    }

    /**
     * The server's signal event is parsed as a call signal and published for the call screens that
     * subscribe to SocketSubjects.
     */
    private fun getCallSocketEvent(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(CallSignalResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateCallSignal(json)
    }

    private fun getHarasserApprovedEvent(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(HarasserApprovedResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateHarasserApproved(json)
    }

    private fun getLogoutEvent() {
        SocketSubjects.updateLogoutEvent()
    }

    private fun getRemixAnswerResponse(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(RemixAnswerResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateRemixAnswerResponse(json)
    }

    private fun getRemixCountDownResponse(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(RemixCountDownResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateRemixCountDownResponse(json)
    }

    private fun getRemixQuestionTimerResponse(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(RemixQuestionTimerResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.updateRemixQuestionTimerResponse(json)
    }

    private fun getAppReview() {
        SocketSubjects.updateAppReview()
    }

    private fun showContinueConversationPopover(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(ShowContinueConversationPopoverResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.showContinueConversationPopover(json)
    }

    /**
     * Only callId is forwarded; a null parse gives a null callId instead of dropping the event.
     */
    private fun insufficientCredits(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(InsufficientCreditsResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        SocketSubjects.insufficientCredits(json?.callId)
    }

    /**
     * Unlike the handlers above, stream handlers publish only when parsing returns a non-null
     * object.
     */
    private fun streamEnded(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(StreamEndedSocketResponse::class.java).fromJson((it[0] as JSONObject).toString())

        json?.let { streamEndedSocketResponse ->
            LiveStreamUtil.notifyNewEvent(streamEndedSocketResponse)
        }
    }

    /**
     * Chat messages in a stream go to SocketSubjects, not to LiveStreamUtil.
     */
    private fun streamMessage(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(StreamMessage::class.java)
                .fromJson((it[0] as JSONObject).toString())
        json?.let { streamMessage ->
            SocketSubjects.onNewStreamMessage(streamMessage)
        }
    }

    /**
     * View count, screenshot request, force end, resume, pause, reaction and ban events all reach
     * LiveStreamUtil.notifyNewEvent as typed response objects.
     */
    private fun onStreamViewCount(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(StreamViewCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        json?.let { streamViewCountResponse ->
            LiveStreamUtil.notifyNewEvent(streamViewCountResponse)
        }
    }

    private fun onStreamScreenShotRequest(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(StreamSSRequestResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        json?.let { streamSSRequestResponse ->
            LiveStreamUtil.notifyNewEvent(streamSSRequestResponse)
        }
    }

    private fun onStreamForceEnd(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(StreamForceEndedResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        json?.let { streamForceEndedResponse ->
            LiveStreamUtil.notifyNewEvent(streamForceEndedResponse)
        }
    }

    private fun onStreamResume(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(StreamResumeEventResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        json?.let { streamResumeEventResponse ->
            LiveStreamUtil.notifyNewEvent(streamResumeEventResponse)
        }
    }

    private fun onStreamPause(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(StreamPauseEventResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        json?.let { streamPauseEventResponse ->
            LiveStreamUtil.notifyNewEvent(streamPauseEventResponse)
        }
    }

    /**
     * stream_count goes to SocketSubjects, separate from the per-stream events that LiveStreamUtil
     * receives.
     */
    private fun onStreamCount(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(StreamCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        json?.let { streamCount ->
            SocketSubjects.onStreamCountEvent(streamCount)
        }
    }

    private fun onStreamReaction(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(StreamMessageReactResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        json?.let { streamMessageReactResponse ->
            LiveStreamUtil.notifyNewEvent(streamMessageReactResponse)
        }
    }

    /**
     * A ban reaches LiveStreamUtil the same way as the other stream events, and only when the
     * payload parses to a non-null object.
     */
    private fun onStreamBan(it: Array<Any>) {
        val json = moshiManager.moshi.adapter(StreamBanResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        json?.let { streamBanResponse ->
            LiveStreamUtil.notifyNewEvent(streamBanResponse)
        }
    }
}
