package com.evviren.hola.app.mvvm.call.random

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogFragment
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionDialogActivity
import com.evviren.hola.stub.backend.CallApi
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StoryFixture
import com.evviren.hola.stub.backend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.webrtc.Camera1Enumerator
import java.time.Duration

/** Random video calls, from the Calls tab of the main screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class RandomCallTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    private lateinit var self: State.User
    private val peers = mutableListOf<RemotePeer>()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        backend = AppHost.backend()
        AppHost.providers(app)
        val session = AppHost.signIn(app, backend, "Ada", listOf("en"))
        self = backend.state.user(session.userId)
        AppHost.grantCameraAndMicrophone(app)
    }

    @After
    fun tearDown() {
        // The screens go as a user leaving them ends them (the call ends or the search stops), and the
        // app's socket closes, so nothing of this test's user reaches the next test
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppHost.settle(300)
        (app as DIAware).di.direct.instance<SocketManager>().disconnectSocket()
        Camera1Enumerator.scene = null
        peers.forEach { it.close() }
        // The backend is shared by the tests of this JVM: its call settings go back to their defaults
        CallApi.calls(backend.state).apply {
            queue.clear()
            harassers.clear()
            viaSocket = true
            freeFemaleMatchesPerDay = 5
            continueOfferMs = 15000
        }
        backend.state.general["randomCallTimeToPassUntilCreditCheck"] = 60000
        backend.rest.unreachable.clear()
    }

    /** A single gender needs a subscription; both genders is stored. */
    @Test
    fun singleGenderNeedsSubscriptionAndBothIsStored() {
        val (_, startCall) = openCallsTab()
        AppHost.tap(startCall.requireView().findViewById(R.id.select_female))
        AppHost.runUntil { startedActivities().any { it == SubscriptionDialogActivity::class.java.name } }
        assertEquals("both", CallApi.calls(backend.state).settings[self.id]!!["callGenderPreference"])

        self.subscribed = true
        AppHost.tap(startCall.requireView().findViewById(R.id.select_female))
        AppHost.runUntil { CallApi.calls(backend.state).settings[self.id]!!["callGenderPreference"] == "female" }
        AppHost.runUntil { AppHost.preferences(app).getGenderPreference() == "female" }
    }

    /**
     * The app and another user of the backend are matched, connect through the app's own
     * signalling, and see each other; pass ends the call for both and searches again, also while the gift banner shows.
     */
    @Test
    fun twoUsersAreMatchedAndSeeEachOther() {
        val bob = peer("Bob", "male")
        var screen: RandomCallActivity? = null
        bob.signalWhen = { screen?.matchedUserRepository?.remoteUserGender != null } // so the gift banner is offered
        bob.enqueue()
        val call = startRandomCall().also { screen = it }
        val binding = binding(call)

        AppHost.runUntil { bob.connected && call.viewModel.currentState == ConnectionState.IN_CALL }
        AppHost.runUntil { binding.remoteSurfaceView.lastFrame != null && bob.framesReceived > 0 }

        // Pass is active once the pass wait is over
        AppHost.runUntil { call.viewModel.reportVisibility.get() == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        AppHost.runUntil { binding.tapGiftRequestBgLayer.visibility == View.VISIBLE }
        AppHost.tap(binding.imageViewPass)
        AppHost.runUntil { bob.events.any { it.first == "end_call" } }
        AppHost.runUntil { CallApi.calls(backend.state).queue.containsKey(self.id) }
    }

    /** A partner who gave no country still has the rest of their profile shown while the call connects. */
    @Test
    fun partnerWithoutCountryShowsTheRestOfTheirProfile() {
        var seen = false
        peer("Bob", "male").apply { user.countryCode = null; signalWhen = { seen }; enqueue() } // connects once seen
        val call = openCallScreen()

        AppHost.runUntil { texts(call.window.decorView).contains(call.getString(R.string.followers_with_count, "0")).also { seen = it } }
    }

    /** When the match says so, offer, answer and candidates go through the realtime database instead. */
    @Test
    fun peersSignalThroughTheRealtimeDatabase() {
        CallApi.calls(backend.state).viaSocket = false
        val bob = peer("Bob", "male").apply { enqueue() }
        val call = openCallScreen()

        AppHost.runUntil { bob.connected && call.viewModel.currentState == ConnectionState.IN_CALL }
        assertTrue(bob.events.none { it.first == "signal" })
    }

    /** Reporting the partner sends the report with the partner's frame, its reason, and ends the call. */
    @Test
    fun reportPartnerWithScreenshot() {
        val bob = peer("Bob", "male").apply { enqueue() }
        val call = openCallScreen()
        val binding = binding(call)
        AppHost.runUntil { bob.connected && binding.remoteSurfaceView.lastFrame != null }

        AppHost.tap(binding.imageViewReport)
        // The partner's next frame is reported while the user reads the reasons
        AppHost.runUntil { CallApi.calls(backend.state).reportPhotos.values.flatten().any { it["callType"] == "random" } }
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
        AppHost.tap(reasons.findViewHolderForAdapterPosition(0)!!.itemView)

        AppHost.runUntil { bob.events.any { it.first == "end_call" } }
        assertEquals("report", CallApi.calls(backend.state).calls[bob.callId]!!.endReason)
    }

    /** The NSFW check scores the app's own camera frames and reports a positive one with its screenshot. */
    @Test
    fun nsfwFrameIsReported() {
        val bob = peer("Bob", "male").apply { enqueue() }
        val call = openCallScreen()
        AppHost.runUntil { bob.connected && call.viewModel.currentState == ConnectionState.IN_CALL }
        // The face check's screenshot of the partner goes first (the app holds one upload reason at a time);
        // then the camera sees skin
        AppHost.runUntil { CallApi.calls(backend.state).screenshots.any { it["kind"] == "uploaded" && it["userId"] == self.id } }
        Camera1Enumerator.scene = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(224, 172, 105)) }

        AppHost.runUntil(60_000) {
            CallApi.calls(backend.state).screenshots.any { it["kind"] == "nsfw" && it["userId"] == self.id && it["reason"] == "clientNSFW" }
        }
    }

    /** A partner whose frames show no face stays covered until the user goes on. */
    @Test
    fun remoteWithoutFaceIsCovered() {
        val bob = peer("Bob", "male").apply { enqueue() }
        val call = openCallScreen()
        val binding = binding(call)
        AppHost.runUntil { binding.clFaceDetectionFailRemote.visibility == View.VISIBLE }

        AppHost.tap(binding.tvFaceDetectionContinue)
        assertEquals(View.GONE, binding.clFaceDetectionFailRemote.visibility)
        assertTrue(bob.connected)
    }

    /** A partner flagged as a harasser is hidden until the user reveals them, which the partner hears. */
    @Test
    fun harasserIsRevealedOnRequest() {
        val bob = peer("Bob", "male")
        CallApi.calls(backend.state).harassers.add(bob.user.id)
        bob.enqueue()
        val call = openCallScreen()
        val binding = binding(call)
        AppHost.runUntil { binding.clRemoteHarasser.visibility == View.VISIBLE }

        AppHost.tap(binding.tvRevealVideo)
        AppHost.runUntil { bob.events.any { it.first == "harasser_approved" && it.second?.getString("id") == bob.callId } }
        assertEquals(View.GONE, binding.clRemoteHarasser.visibility)
    }

    /**
     * A partner's gift request shows the send-gift popup, over the user's own gift banner; "maybe later" refuses it,
     * and the partner hears who did. The user's own request, offered once the call has lasted long enough, the partner refuses: a notice says so.
     */
    @Test
    fun giftRequestCanBeRefused() {
        val bob = peer("Bob", "male")
        var screen: RandomCallActivity? = null
        // the partner's profile, whose gender offers the gift prompt when the call connects, has come before the call
        bob.signalWhen = { screen?.matchedUserRepository?.remoteUserGender != null }
        bob.enqueue()
        val call = openCallScreen().also { screen = it }
        val binding = binding(call)
        AppHost.runUntil { bob.connected && call.viewModel.currentState == ConnectionState.IN_CALL }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)) // the call lasts until a gift may be asked for
        AppHost.runUntil { binding.tapGiftRequestBgLayer.visibility == View.VISIBLE }

        bob.post("v1/gift/request", """{"withId":"${self.id}"}""") // asked while the user's own banner is up
        AppHost.runUntil { binding.sendGiftPopupBgLayer.visibility == View.VISIBLE }
        assertTrue("the prompt's title is drawn over the call's chat", AppHost.ground(binding.sendGiftPopup.topHeader) === binding.sendGiftPopup.root)
        AppHost.tap(binding.sendGiftPopup.maybeLater) // what a tap at its centre reaches: the ask lies over the banner
        AppHost.runUntil { bob.events.any { it.first == "gift_reject" && it.second?.getString("username") == "Ada" } }
        assertTrue("maybe later asks the partner for nothing", bob.events.none { it.first == "gift_request" })

        AppHost.tap(binding.tapGiftRequestNotification.tapToRequestButton)
        AppHost.runUntil { bob.events.any { it.first == "gift_request" } }
        bob.refuseGiftRequest()
        AppHost.runUntil { texts(call.window.decorView).contains(call.getString(R.string.says_maybe_later, "Bob")) }
    }

    /**
     * Past the free time the paying user is offered to continue; without the credits the call
     * ends for lack of them and the store opens.
     */
    @Test
    fun timeLimitOffersToContinueThenEndsWithoutCredits() {
        self.gender = "male"
        self.credits = 0
        backend.state.general["randomCallTimeToPassUntilCreditCheck"] = 1000
        CallApi.calls(backend.state).continueOfferMs = 1000
        val bob = peer("Eve", "female").apply { enqueue() }
        val call = openCallScreen()
        AppHost.runUntil { call.supportFragmentManager.fragments.any { it is ContinueConversationDialogFragment } }
        val offer = call.supportFragmentManager.fragments.filterIsInstance<ContinueConversationDialogFragment>().single()
        AppHost.runUntil { (offer.view?.height ?: 0) > 0 }
        val panel = AppHost.box(AppHost.ground(offer.requireView().findViewById(R.id.tv_continue_conversation_timer)))
        assertFalse("the offer hides the call's controls", Rect.intersects(panel, AppHost.box(binding(call).exitButtonField)))

        AppHost.runUntil { bob.events.any { it.first == "end_call" } }
        assertEquals("INSUFFICIENT_CREDITS", CallApi.calls(backend.state).calls[bob.callId]!!.endReason)
        AppHost.runUntil { call.viewModel.displayStoreDialog.value == true }
    }

    /** An offer to continue whose price can't be fetched (no network) goes, rather than cover the call until it ends. */
    @Test
    fun offerWhosePriceCannotLoadGoes() {
        self.gender = "male"
        self.credits = 0
        backend.state.general["randomCallTimeToPassUntilCreditCheck"] = 1000
        CallApi.calls(backend.state).continueOfferMs = 60000
        backend.rest.unreachable.add("v1/store/list")
        peer("Eve", "female").apply { enqueue() }
        val call = openCallScreen()
        val offer = { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.tv_continue_conversation_timer) != null } }
        AppHost.runUntil { offer() != null }

        AppHost.runUntil { offer()?.isShowing == false && call.supportFragmentManager.fragments.none { it is ContinueConversationDialogFragment } }
    }

    /**
     * Without the credits a match with a woman past the day's free ones costs, the match is
     * missed: the missed-match screen shows whom, with their story. "Start conversation" offers
     * credits; left unbought, the next match is missed again; once credits are added, "Skip to
     * next" finds the call.
     */
    @Test
    fun missedMatchWithoutCredits() {
        self.gender = "male"
        self.credits = 0
        CallApi.calls(backend.state).freeFemaleMatchesPerDay = 0
        val eve = peer("Eve", "female")
        StoryFixture.share(backend, eve.user, eve.session)
        eve.enqueue()
        val call = openCallScreen()

        val missed = missedMatch(call, null)
        val before = ShadowDialog.getLatestDialog()
        AppHost.tap(missed.requireView().findViewById(R.id.btn_start_conversation))
        AppHost.runUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        ShadowDialog.getLatestDialog().onBackPressed()
        val again = missedMatch(call, missed)
        self.credits = 100
        AppHost.tap(again.requireView().findViewById(R.id.tv_skip_to_next))
        AppHost.runUntil { eve.connected && call.viewModel.currentState == ConnectionState.IN_CALL }
    }

    /** The missed-match screen the call screen shows, other than [shown]. */
    private fun missedMatch(call: RandomCallActivity, shown: MissedMatchFragment?): MissedMatchFragment {
        var missed: MissedMatchFragment? = null
        AppHost.runUntil {
            missed = call.supportFragmentManager.fragments.filterIsInstance<MissedMatchFragment>().firstOrNull { it.isResumed && it !== shown }
            missed != null
        }
        return missed!!
    }

    /** The chat opens over the call, and the partner's messages show there. */
    @Test
    fun chatInsideTheCall() {
        val bob = peer("Bob", "male").apply { user.language = "de"; enqueue() } // his messages offer Translate
        val call = openCallScreen()
        AppHost.runUntil { call.supportFragmentManager.fragments.any { it is ChatFragment && it.isResumed } }
        // No face is seen in the partner's frames here: the user goes on past the face-detection cover
        val binding = binding(call)
        AppHost.runUntil { binding.clFaceDetectionFailRemote.visibility == View.VISIBLE }
        AppHost.tap(binding.tvFaceDetectionContinue)

        val said = listOf("Hallo Greta!", "Wie geht's?", "Schön dich zu sehen")
        said.forEach { bob.post("v1/chat/message", """{"withId":"${self.id}","type":"text","text":"$it"}""") }
        AppHost.runUntil { texts(call.window.decorView).containsAll(said) }
        // Each message (and its Translate), as far as the list shows it, lies clear of the own video and its camera switch
        AppHost.frame()
        val list = call.findViewById<RecyclerView>(R.id.fragment_call_chat_recyclerview)
        (0 until list.childCount).map { AppHost.box(list.getChildAt(it)) }.filter { it.intersect(AppHost.box(list)) }.forEach { row ->
            listOf(binding.clLocalVideo, binding.imageViewRotate).forEach {
                assertFalse("a message lies under ${it.resources.getResourceEntryName(it.id)}", Rect.intersects(row, AppHost.box(it)))
            }
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun peer(name: String, gender: String) = RemotePeer(backend, app, name, gender).also { peers.add(it) }

    /** The main screen opens on the Calls tab, whose first page is the start-call page. */
    private fun openCallsTab(): Pair<MainActivity, StartCallFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).also { screens.add(it) }.setup().get()
        var startCall: StartCallFragment? = null
        AppHost.runUntil {
            startCall = fragments(main).filterIsInstance<StartCallFragment>().firstOrNull { it.isResumed }
            startCall != null
        }
        return main to startCall!!
    }

    /** Taps "tap to start" and opens the call screen it starts. */
    private fun startRandomCall(): RandomCallActivity {
        val (_, startCall) = openCallsTab()
        AppHost.runUntil { startCall.requireView().findViewById<android.view.View>(R.id.pb_start_call).visibility != android.view.View.VISIBLE }
        AppHost.tap(startCall.requireView().findViewById(R.id.tap_to_start_button))
        var intent: Intent? = null
        AppHost.runUntil {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == RandomCallActivity::class.java.name }?.let { intent = it }
            intent != null
        }
        return Robolectric.buildActivity(RandomCallActivity::class.java, intent).also { screens.add(it) }.setup().get()
    }

    private fun openCallScreen(): RandomCallActivity = openCallScreen(app, backend, self).also { screens.add(it) }.get()

    companion object {
        /** The call screen as "tap to start" opens it, with the socket the main screen connects. */
        fun openCallScreen(app: Application, backend: StubBackend, self: State.User): ActivityController<RandomCallActivity> {
            (app as DIAware).di.direct.instance<SocketManager>().start()
            AppHost.runUntil { backend.socket.isConnected(self.id) }
            return Robolectric.buildActivity(RandomCallActivity::class.java,
                Intent(app, RandomCallActivity::class.java).putExtra("gift_request_threshold", 30L)).setup()
        }
    }

    private fun startedActivities(): List<String> = generateSequence { shadowOf(app).nextStartedActivity }
        .mapNotNull { it.component?.className }.toList().also { seen.addAll(it) }.let { seen }

    private val seen = mutableListOf<String>()

    private fun binding(call: RandomCallActivity) = call.viewModelBinder.binding

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>) {
            list.forEach { all.add(it); walk(it.childFragmentManager.fragments) }
        }
        walk(activity.supportFragmentManager.fragments)
        return all
    }
}
