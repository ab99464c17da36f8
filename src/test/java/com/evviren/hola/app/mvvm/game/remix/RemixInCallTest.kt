package com.evviren.hola.app.mvvm.game.remix

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.call.random.RandomCallTest
import com.evviren.hola.app.mvvm.call.random.RemotePeer
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.chat.ChatGamesFragment
import com.evviren.hola.app.mvvm.chat.ChatPlaceholderFragment
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.app.mvvm.game.remix.tutorial.RemixTutorialDialogFragment
import com.evviren.hola.app.mvvm.games.GamesTestBase
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment
import com.evviren.hola.stub.backend.CallApi
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StubBackend
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.webrtc.Camera1Enumerator
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

/** A game inside a random call, the Remix music quiz, against the stand-in backend and a second user. */
@RunWith(RobolectricTestRunner::class)
class RemixInCallTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    private lateinit var self: State.User
    private lateinit var bob: RemotePeer
    private var screen: ActivityController<RandomCallActivity>? = null

    @Before
    fun setUp() {
        backend = AppHost.backend()
        AppHost.providers(app)
        self = backend.state.user(AppHost.signIn(app, backend, "Ada", listOf("en")).userId)
        AppHost.grantCameraAndMicrophone(app)
        // The song clips the device's media player is handed play for 25 seconds
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(25_000, 0) }
        Camera1Enumerator.scene = face(0.0)
        bob = RemotePeer(backend, app, "Bob", "male") // a new user, without a profile photo yet
    }

    @After
    fun tearDown() {
        screen?.let { runCatching { it.pause().stop().destroy() } }
        AppHost.settle(300)
        (app as DIAware).di.direct.instance<SocketManager>().disconnectSocket()
        Camera1Enumerator.scene = null
        bob.close()
        CallApi.calls(backend.state).queue.clear()
    }

    /**
     * The user picks Remix from the call's game list; the partner approves, both get ready, and the
     * user answers the first question by tilting the head, which both hear.
     */
    @Test
    fun remixRoundInsideARandomCall() {
        val call = openCall()
        // The partner approves; the quiz opens on the call screen
        val remix = approved<RemixFragment>(call, "Remix")

        // First time: the tutorial, read and closed with "Got it", then the start sheet, whose play works once the camera sees a face
        AppHost.runUntil { fragments(call).any { it is RemixTutorialDialogFragment && it.isResumed } }
        val tutorial = fragments(call).filterIsInstance<RemixTutorialDialogFragment>().single().requireView()
        listOf(R.id.tv_how_to_play, R.id.iv_remix_tutorial, R.id.tv_explanation_1, R.id.tv_explanation_2).forEach {
            assertTrue(tutorial.findViewById<View>(it).run { width > 0 && height > 0 })
        }
        AppHost.tap(tutorial.findViewById(R.id.btn_got_it))
        var start: RemixStartFragment? = null
        AppHost.runUntil { start = fragments(call).filterIsInstance<RemixStartFragment>().firstOrNull { it.isResumed }; start != null }
        AppHost.runUntil { start!!.requireView().findViewById<View>(R.id.successMessage).visibility == View.VISIBLE }
        AppHost.tap(start!!.requireView().findViewById(R.id.playButton))
        bob.post("v1/remix/ready", """{"withId":"${self.id}","gameMode":"live"}""")

        // The question is open: the user leans the head to the left, which picks the left answer
        AppHost.runUntil { bob.events.any { it.first == "start_remix_question_timer" } }
        AppHost.settle(500)
        Camera1Enumerator.scene = face(45.0)
        AppHost.runUntil { bob.events.any { it.first == "remix_game_answer" } }
        val result = bob.events.first { it.first == "remix_game_answer" }.second!!.getJSONObject("answerResult")
        assertEquals(self.id, result.getString("answeredUserId"))
        assertEquals(0, result.getInt("userAnswer"))
        AppHost.runUntil { remix.viewModel.localScore.get() == result.getInt("pointsReceived") }
    }

    /** The partner refuses a game the user asked for from the game list: the user is told. */
    @Test
    fun thePartnerRefusingAGameFromTheListIsTold() {
        val call = openCall()
        val request = askFromGameList(call, "Remix")
        // The app has its answer to the request (the sent notice, which the refusal's replaces) before the partner refuses
        AppHost.runUntil { call.findViewById<TextView>(R.id.notification_text)?.text?.toString() == app.getString(R.string.game_request_sent, "Remix") }
        bob.post("v1/liveGameRequests/${request.getString("id")}/reject")

        AppHost.runUntil { call.findViewById<TextView>(R.id.notification_text)?.text?.toString() == app.getString(R.string.game_request_declined, "Bob", "Remix") }
    }

    /**
     * The user accepts the partner's Remix; its end screen names the partner when the partner asks again, and
     * once it is closed the call's camera switch takes a tap over the chat that comes back.
     */
    @Test
    fun anAcceptedRemixNamesThePartnerOnTheEndScreen() {
        val call = openCall()
        val ask = """{"withId":"${self.id}","gameType":"Remix","gameMode":"live"}"""
        bob.post("v1/game/request", ask)
        var request: GameRequestFragment? = null
        AppHost.runUntil { request = call.supportFragmentManager.fragments.filterIsInstance<GameRequestFragment>().firstOrNull { it.isResumed }; request != null }
        GamesTestBase.assertWordsRead(request!!.requireView(), R.id.requestMessage, R.id.acceptButton, R.id.notNowButton)
        AppHost.tap(request!!.requireView().findViewById(R.id.acceptButton))
        AppHost.runUntil { fragments(call).any { it is RemixTutorialDialogFragment && it.isResumed } }
        AppHost.tap(fragments(call).filterIsInstance<RemixTutorialDialogFragment>().single().requireView().findViewById(R.id.btn_got_it))

        bob.post("v1/remix/forceEnd", """{"withId":"${self.id}","gameMode":"live"}""")
        var end: GameEndFragment? = null
        AppHost.runUntil { end = fragments(call).filterIsInstance<GameEndFragment>().firstOrNull { it.isResumed }; end != null }
        bob.post("v1/game/request", ask)
        val offer = end!!.requireView().findViewById<TextView>(R.id.tv_play_offer)
        AppHost.runUntil { offer.visibility == View.VISIBLE }
        assertEquals("BOB WANTS A NEW GAME", offer.text.toString())
        GamesTestBase.assertEndScreenReads(end!!.requireView())
        AppHost.tap(end!!.requireView().findViewById(R.id.tv_close))
        AppHost.runUntil { call.supportFragmentManager.fragments.any { it is ChatFragment && it.isResumed } }
        AppHost.tap(call.findViewById(R.id.image_view_rotate))
    }

    /** Match Pairs asked for in a call with no messages yet: the chat's gift tile under the game shows through no card. */
    @Test
    fun matchPairsInACallShowsItsCardsWhole() {
        val call = openCall()
        val pairs = approved<MatchPairsFragment>(call, "MatchPairs")
        AppHost.runUntil { pairs.imageViewsArray.size == 24 && fragments(call).any { it is ChatPlaceholderFragment && it.isResumed } }
        AppHost.settle(500)
        pairs.imageViewsArray.forEach { card -> assertTrue(generateSequence(AppHost.ground(card)) { it.parent as? View }.any { it === pairs.view }) }
        // one tap on the toolbar's back closes the game
        AppHost.tap(pairs.requireParentFragment().requireView().findViewById<Toolbar>(R.id.game_toolbar).children.first { it is ImageButton })
        AppHost.runUntil { fragments(call).none { it is GameFragment } }
    }

    /**
     * In a call, the partner approves the Boxes the user asked for from the call's game list; its board and
     * player bar lie in the call's game room, whose ground hides the call's own chat bar under the game's, and the
     * game's own message field shows whole under the bar. Left by Back, the call's camera switch takes a tap again.
     */
    @Test
    fun aGameThePartnerApprovesHasItsRoomInTheCall() {
        val call = openCall()
        val game = approved<GameFragment>(call, "Boxes")
        AppHost.settle(500) // the player bar goes to its place
        val room = AppHost.box(call.findViewById(R.id.activity_random_call_frame))
        listOf(R.id.fl_game, R.id.game_player_bar_bottom).forEach { assertTrue(room.contains(AppHost.box(game.requireView().findViewById(it)))) }
        GamesTestBase.assertBoardOnItsGround(game)
        val ground = game.requireParentFragment().requireView()
        val callChatBar = call.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single().requireView()
            .findViewById<View>(R.id.fragment_call_chat_message_input_edit_text)
        assertTrue(AppHost.box(ground).contains(AppHost.box(callChatBar)))
        assertEquals(PixelFormat.OPAQUE, ground.background?.opacity)
        val field = AppHost.box(ground.findViewById<View>(R.id.game_chat_container).findViewById(R.id.fragment_call_chat_message_input_layout))
        assertTrue(room.contains(field) && AppHost.box(game.requireView().findViewById(R.id.game_player_bar_bottom)).bottom <= field.top)

        call.onBackPressed()
        AppHost.runUntil { fragments(call).none { it is GameFragment } }
        AppHost.tap(call.findViewById(R.id.image_view_rotate))
    }

    /** [game], asked for from the call's game list and approved by the partner, as it opens on the call screen. */
    private inline fun <reified T : Fragment> approved(call: RandomCallActivity, game: String): T {
        val request = askFromGameList(call, game)
        bob.post("v1/liveGameRequests/${request.getString("id")}/approve")
        var opened: T? = null
        AppHost.runUntil { opened = fragments(call).filterIsInstance<T>().firstOrNull { it.isResumed }; opened != null }
        opened!!.parentFragment?.view?.let { GamesTestBase.assertToolbar(it) } // the games in a game holder (not Remix)
        return opened!!
    }

    /** A random call with the partner, up to its chat. */
    private fun openCall(): RandomCallActivity {
        bob.enqueue()
        val call = RandomCallTest.openCallScreen(app, backend, self).also { screen = it }.get()
        AppHost.runUntil { bob.connected && call.viewModel.currentState == ConnectionState.IN_CALL }
        return call
    }

    /** The user asks for [gameType] from the call's game list; the partner hears the request. */
    private fun askFromGameList(call: RandomCallActivity, gameType: String): JSONObject {
        var chat: ChatFragment? = null
        AppHost.runUntil { chat = call.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().firstOrNull { it.isResumed }; chat != null }
        AppHost.tap(chat!!.requireView().findViewById(R.id.game_icon_view))
        var games: RecyclerView? = null
        AppHost.runUntil {
            games = call.supportFragmentManager.fragments.filterIsInstance<ChatGamesFragment>().firstOrNull { it.view != null }
                ?.requireView()?.findViewById(R.id.rv_games)
            (games?.adapter?.itemCount ?: 0) > 0
        }
        val position = (0 until games!!.adapter!!.itemCount).first {
            (games!!.adapter as com.evviren.hola.app.mvvm.chat.ChatGamesRVAdapter).list[it].gameInfo.key == gameType
        }
        games!!.scrollToPosition(position)
        AppHost.settle(100)
        AppHost.tap(games!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.ll_chat_game_item))
        AppHost.runUntil { bob.events.any { it.first == "new_game_request" } }
        val request = bob.events.first { it.first == "new_game_request" }.second!!
        assertEquals(gameType, request.getString("gameType"))
        return request
    }

    /** A grey picture with a skin-toned face, its top leaning [degrees] to the picture's left. */
    private fun face(degrees: Double): Bitmap {
        val w = 240
        val h = 320
        val a = Math.toRadians(degrees)
        val pixels = IntArray(w * h) { i ->
            val dx = (i % w - w / 2).toDouble()
            val dy = (i / w - h / 2).toDouble()
            val across = dx * cos(a) - dy * sin(a)
            val along = -dx * sin(a) - dy * cos(a)
            if ((across / 40) * (across / 40) + (along / 60) * (along / 60) <= 1) Color.rgb(224, 172, 105) else Color.GRAY
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    private fun fragments(call: RandomCallActivity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>) = list.forEach { all.add(it); walkChildren(it, all) }
        walk(call.supportFragmentManager.fragments)
        return all
    }

    private fun walkChildren(fragment: Fragment, into: MutableList<Fragment>) {
        fragment.childFragmentManager.fragments.forEach { into.add(it); walkChildren(it, into) }
    }

    /** The call's gift banner, offered while the user plays a game asked for from the list, lies under the game, in its room; once the game is left, its Tap to request lies over the call's chat. */
    @Test
    fun theGiftBannerStaysUnderAGameInTheCall() {
        bob.signalWhen = { screen?.get()?.matchedUserRepository?.remoteUserGender != null } // so the gift banner is offered
        val call = openCall()
        approved<GameFragment>(call, "Boxes")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val banner = call.findViewById<View>(R.id.tap_gift_request_notification)
        AppHost.runUntil { banner.isShown }
        assertTrue("the banner lies in the room of the game, which is in front", AppHost.box(call.findViewById(R.id.activity_random_call_frame)).contains(AppHost.box(banner)))
        call.onBackPressed()
        AppHost.runUntil { fragments(call).none { it is GameFragment } }
        AppHost.tap(banner.findViewById(R.id.tap_to_request_button))
        AppHost.runUntil { bob.events.any { it.first == "gift_request" } }
    }

    /** The partner's ask for a gift, come while the user plays a game asked for from the list, lies under the game, in its room: a touch on the game refuses nothing, and Report takes its tap. */
    @Test
    fun theGiftAskStaysUnderAGameInTheCall() {
        val call = openCall()
        approved<GameFragment>(call, "Boxes")
        bob.post("v1/gift/request", """{"withId":"${self.id}"}""")
        val popup = call.findViewById<View>(R.id.send_gift_popup)
        AppHost.runUntil { popup.isShown }
        val room = AppHost.box(call.findViewById(R.id.activity_random_call_frame))
        assertTrue("the ask lies in the room of the game, which is in front", room.contains(AppHost.box(popup)))
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { call.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, room.exactCenterX(), room.exactCenterY(), 0)) }
        assertTrue("a touch on the game refuses no ask", popup.isShown)
        AppHost.tap(call.findViewById(R.id.image_view_report))
    }
}
