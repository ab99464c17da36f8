package com.evviren.hola.app.mvvm.livestream

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ViewerStreamBundleData
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.mvvm.games.GamesTestBase
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.calls.CallsFragment
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StreamFixture
import com.evviren.hola.stub.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

/** Live streams, on the stand-in backend: each through the screen a user reaches it from. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamJobsTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = AppHost.backend()
        AppHost.providers(app)
        AppHost.grantCameraAndMicrophone(app)
    }

    /** The Live button of the main screen lists who is live; a tap opens that stream. */
    @Test
    fun browseLiveStreams() {
        signIn("Ada")
        val (_, streamerSession) = StreamFixture.user(backend, "Bea")
        val streamId = StreamFixture.goLive(backend, streamerSession)

        val list = openLiveList(main()).requireView().findViewById<RecyclerView>(R.id.streams_recycler_view)!!
        AppHost.runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20_000)
        val position = (0 until list.adapter!!.itemCount).first {
            (list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.userName)).text.toString() == "Bea"
        }
        val row = AppHost.shownRow(list, position)
        // the name ends before the view count
        assertFalse(Rect.intersects(AppHost.box(row.findViewById(R.id.userName)), AppHost.box(row.findViewById(R.id.viewCount))))
        AppHost.tap(row)

        val started = started(ViewerLiveStreamActivity::class.java)
        val data = started.extras!!.getSerializable("streamData") as ViewerStreamBundleData
        assertEquals(streamId, data.streamId)
    }

    /** From the stream list, go live; a viewer shows on the live screen and plays its camera; exit ends it and the end sheet shows its numbers. */
    @Test
    fun goLiveAndEnd() {
        val me = signIn("Cai")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.runUntil { backend.socket.isConnected(me.userId) }
        val list = openLiveList(main.get()).requireView()
        AppHost.runUntil { list.findViewById<View>(R.id.go_live_icon).visibility == View.VISIBLE }
        assertReadsOnGradient(list.findViewById(R.id.go_live_icon))
        AppHost.tap(list.findViewById(R.id.go_live_icon))

        val broadcaster = goLive(main.get(), open = false)
        main.pause()
        val stream = StreamFixture.live(backend, me.userId)!!
        val screen = broadcaster.get()
        assertFalse(screen.binding.pauseContinueButton.isShown) // live, not paused: no Continue over the camera
        assertReadsOnGradient(screen.binding.liveIndicator)
        with(screen.binding) { GamesTestBase.assertReadOver(cameraRenderer, exitText, flipText, playText) }
        // the four reactions' placeholders tell them apart: their hues lie 45° apart at least
        val hues = with(screen.binding) { listOf(actionLove, actionClap, actionCool, actionFire) }
            .map { FloatArray(3).also { hsv -> Color.colorToHSV((it.drawable as GradientDrawable).color!!.defaultColor, hsv) }[0] }
        for ((i, a) in hues.withIndex()) for (b in hues.drop(i + 1)) assertTrue(minOf(abs(a - b), 360 - abs(a - b)) >= 45)
        val (_, viewerSession) = StreamFixture.user(backend, "Dee")
        StreamFixture.watch(backend, viewerSession, stream.id)
        val framesSeen = StreamFixture.play(backend, stream.id)
        AppHost.runUntil { screen.binding.viewCount.text.toString() == "1" && framesSeen.get() > 0 }

        AppHost.tap(screen.binding.streamExit)
        AppHost.runUntil { screen.isFinishing }
        broadcaster.pause()
        main.resume()
        broadcaster.stop().destroy()

        AppHost.runUntil { sheet<BroadcasterStreamEndFragment>(main.get().supportFragmentManager)?.view != null }
        val end = sheet<BroadcasterStreamEndFragment>(main.get().supportFragmentManager)!!.requireView()
        AppHost.runUntil { end.findViewById<TextView>(R.id.tv_views_count).text.toString() == "1" }
        assertNotNull(StreamFixture.stream(backend, stream.id).endedAt)
    }

    /** A user the server does not let go live gets no stream and no live screen. */
    @Test
    fun underAgeUserCannotGoLive() {
        val me = signIn("Ria")
        synchronized(backend.state) { backend.state.user(me.userId).birthDate = java.time.LocalDate.now().minusYears(16) }
        val host = host()

        LiveStreamStartFragment.show(host)
        AppHost.runUntil { sheet<LiveStreamStartFragment>(host.supportFragmentManager)?.view != null }
        AppHost.tap(sheet<LiveStreamStartFragment>(host.supportFragmentManager)!!.requireView().findViewById(R.id.startButton))

        AppHost.settle(2_000)
        assertNull(StreamFixture.live(backend, me.userId))
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }
            .none { it.component?.className == BroadcasterLiveStreamActivity::class.java.name })
    }

    /** The streamer, live from the main screen, turns a gift received in the stream into its diamonds, once; the gift counts on the Settings tab. */
    @Test
    fun convertReceivedGift() {
        val me = signIn("Sam")
        connectSocket(me)
        val host = main()
        val screen = goLive(host).get()
        val streamId = StreamFixture.live(backend, me.userId)!!.id
        val (viewer, viewerSession) = StreamFixture.user(backend, "Tia")
        synchronized(backend.state) { viewer.credits = 50 }
        StreamFixture.watch(backend, viewerSession, streamId)
        StreamFixture.gift(backend, viewerSession, me.userId, streamId, "heart")
        // the offer shows for ten seconds, which Robolectric's frames run out at once unless they keep to its clock
        ShadowChoreographer.setPaused(true)
        AppHost.runUntil { screen.binding.tapToConvertText.text.contains("10") }

        AppHost.tap(screen.binding.tapToConvert)

        AppHost.runUntil { StreamFixture.stream(backend, streamId).gifts.single().state == "converted" }
        AppHost.runUntil { screen.binding.totalDiamond.text.toString() == "10" }
        // the main screen's Settings tab counted the gift
        AppHost.runUntil { host.findViewById<View>(R.id.action_settings).findViewById<TextView?>(R.id.badge_textView)?.text == "1" }
    }

    /** A viewer joins, sees the streamer's camera (as another viewer does) and chat, and writes in it. */
    @Test
    fun watchAndChat() {
        val me = signIn("Eli")
        connectSocket(me)
        val (streamer, streamerSession) = StreamFixture.user(backend, "Fia")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        StreamFixture.publish(backend, app, streamId)
        val otherViewerFrames = StreamFixture.play(backend, streamId)
        val viewer = watch(streamer, streamId).get()
        AppHost.runUntil { viewer.binding.cameraRenderer.lastFrame != null && otherViewerFrames.get() > 0 }
        assertEquals(View.GONE, viewer.binding.loadingContent.visibility)
        // the screen listens for the stream's messages once the backend has taken the viewer
        AppHost.runUntil { viewer.binding.onPlayingButtons.visibility == View.VISIBLE }
        // the live picture shows: neither the replay player nor the pause cover lies over it
        assertFalse(viewer.binding.replayPlayer.isShown || viewer.binding.pausedText.isShown)
        assertReadsOnGradient(viewer.binding.liveIndicator)
        with(viewer.binding) { GamesTestBase.assertReadOver(cameraRenderer, userName, exitText, reportText, sourceText) }

        StreamFixture.say(backend, streamerSession, streamId, "Hello viewers")
        AppHost.runUntil { texts(viewer.binding.messageListRecyclerview).contains("Hello viewers") }
        viewer.binding.messageBox.setText("Hi Fia")
        AppHost.tap(viewer.binding.sendMessageButton)

        AppHost.runUntil { StreamFixture.texts(backend, streamId).contains("Hi Fia") }
        // a hardware keyboard types into the box too, and its Enter sends
        viewer.binding.messageBox.requestFocus()
        for (key in listOf(KeyEvent.KEYCODE_O, KeyEvent.KEYCODE_K, KeyEvent.KEYCODE_ENTER))
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) viewer.dispatchKeyEvent(KeyEvent(action, key))
        AppHost.runUntil { StreamFixture.texts(backend, streamId).contains("ok") }
    }

    /** A stream nobody publishes to the media server: the server refuses the viewer's play, and no video shows. */
    @Test
    fun unpublishedStreamShowsNoVideo() {
        signIn("Wes")
        val (streamer, streamerSession) = StreamFixture.user(backend, "Xia")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val viewer = watch(streamer, streamId).get()

        AppHost.runUntil { StreamFixture.refused(backend).contains(streamId) }
        AppHost.settle(500)
        assertNull(viewer.binding.cameraRenderer.lastFrame)
        assertEquals(View.VISIBLE, viewer.binding.loadingContent.visibility)
    }

    /** On a recorded stream, the chat comes back as the replay reaches the time each message was sent. */
    @Test
    fun replayShowsChatOnTime() {
        signIn("Uma")
        val (streamer, streamerSession) = StreamFixture.user(backend, "Vic")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        StreamFixture.say(backend, streamerSession, streamId, "early")
        StreamFixture.say(backend, streamerSession, streamId, "late")
        StreamFixture.end(backend, streamerSession, streamId)
        StreamFixture.record(backend, streamId, backend.apiUrl() + "v1/media/$streamId.mp4", mapOf("early" to 5L, "late" to 60L))
        val stream = StreamFixture.stream(backend, streamId)
        val data = ViewerStreamBundleData(streamId, streamer.id, streamer.username, "en", null, "HOLA", 0).apply {
            isReplay = true
            startedAt = java.util.Date.from(stream.startedAt)
            endedAt = java.util.Date.from(stream.endedAt)
            vodUrl = stream.vodUrl
        }
        val from = host()
        ViewerLiveStreamActivity.start(from, data)
        val viewer = Robolectric.buildActivity(ViewerLiveStreamActivity::class.java, started(ViewerLiveStreamActivity::class.java)).setup().get()
        val messages = viewer.binding.messageListRecyclerview

        viewer.onProgressChanged(10_000)
        AppHost.runUntil { texts(messages).contains("early") }
        assertTrue(!texts(messages).contains("late"))
        viewer.onProgressChanged(61_000)
        AppHost.runUntil { texts(messages).contains("late") }
    }

    /** A gift from the sheet reaches the streamer and costs the viewer its credits. */
    @Test
    fun sendGift() {
        val me = signIn("Gil")
        val user = backend.state.user(me.userId)
        synchronized(backend.state) { user.credits = 100 }
        val (streamer, streamerSession) = StreamFixture.user(backend, "Hana")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val viewer = watch(streamer, streamId).get()
        AppHost.runUntil { viewer.binding.sendGift.isShown }

        AppHost.tap(viewer.binding.sendGift)
        val gifts = giftList(viewer)
        // a gift's price reads on its strip, the user's credits on theirs
        val row = gifts.getChildAt(0)
        assertTrue(ColorUtils.calculateContrast(row.findViewById<TextView>(R.id.price).currentTextColor, AppHost.colourBehind(row.findViewById(R.id.priceBg))) >= 4.5)
        GamesTestBase.assertWordsRead(gifts.rootView, R.id.creditText)
        AppHost.tap(AppHost.shownRow(gifts, 0))

        AppHost.runUntil { StreamFixture.stream(backend, streamId).gifts.size == 1 }
        assertEquals("rose", StreamFixture.stream(backend, streamId).gifts[0].type)
        AppHost.runUntil { user.credits == 90 }
    }

    /** Without the credits no gift goes out and the store opens. */
    @Test
    fun giftWithoutCreditsOpensTheStore() {
        signIn("Ivo")
        val (streamer, streamerSession) = StreamFixture.user(backend, "Jia")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val viewer = watch(streamer, streamId).get()
        AppHost.runUntil { viewer.binding.sendGift.isShown }

        AppHost.tap(viewer.binding.sendGift)
        AppHost.tap(AppHost.shownRow(giftList(viewer), 0))

        AppHost.runUntil { ShadowDialog.getLatestDialog() is com.evviren.hola.app.mvvm.store.StoreBottomSheet }
        assertTrue(StreamFixture.stream(backend, streamId).gifts.isEmpty())
    }

    /** The streamer's card opens from their photo; follow reaches the backend. */
    @Test
    fun profileCardFollow() {
        val me = signIn("Kai")
        val (streamer, streamerSession) = StreamFixture.user(backend, "Lea")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val viewer = watch(streamer, streamId).get()
        AppHost.runUntil { StreamFixture.stream(backend, streamId).watching.containsKey(me.userId) }

        AppHost.tap(viewer.binding.profilePhoto)
        AppHost.runUntil { (ShadowDialog.getLatestDialog() as? StreamProfileDialog)?.findViewById<View>(R.id.followButton)?.hasOnClickListeners() == true } // its buttons listen from a background thread
        val dialog = ShadowDialog.getLatestDialog() as StreamProfileDialog
        AppHost.tap(dialog.findViewById(R.id.followButton))

        AppHost.runUntil { StreamFixture.follows(backend, me.userId, streamer.id) }
    }

    /** A viewer blocks the streamer from their card; OK on the notice that follows leaves the stream. */
    @Test
    fun viewerBlocksStreamer() {
        val me = signIn("Quy")
        val (streamer, streamerSession) = StreamFixture.user(backend, "Rut")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val viewer = watch(streamer, streamId).get()
        AppHost.runUntil { StreamFixture.stream(backend, streamId).watching.containsKey(me.userId) }
        AppHost.tap(viewer.binding.profilePhoto)
        AppHost.runUntil { (ShadowDialog.getLatestDialog() as? StreamProfileDialog)?.findViewById<View>(R.id.moreButton)?.hasOnClickListeners() == true }
        AppHost.tap((ShadowDialog.getLatestDialog() as StreamProfileDialog).findViewById(R.id.moreButton))
        AppHost.runUntil { sheet<StreamMoreFragment>(viewer.supportFragmentManager)?.view != null }
        val more = sheet<StreamMoreFragment>(viewer.supportFragmentManager)!!
        AppHost.tap(more.requireView().findViewById(R.id.block))
        AppHost.runUntil { sheet<StreamBlockFragment>(more.childFragmentManager)?.view != null }
        AppHost.tap(sheet<StreamBlockFragment>(more.childFragmentManager)!!.requireView().findViewById(R.id.block))

        AppHost.runUntil { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
        AppHost.tap((ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        AppHost.runUntil { viewer.isFinishing }
    }

    /** The streamer blocks a viewer from the stream's card: the viewer is put out of the stream. */
    @Test
    fun streamerBlocksViewer() {
        val me = signIn("Mia")
        connectSocket(me)
        val host = host()
        val screen = goLive(host).get()
        val streamId = StreamFixture.live(backend, me.userId)!!.id
        val (viewer, viewerSession) = StreamFixture.user(backend, "Ned")
        StreamFixture.watch(backend, viewerSession, streamId)
        StreamFixture.say(backend, viewerSession, streamId, "hey")
        val messages = screen.binding.messageListRecyclerview
        AppHost.runUntil { texts(messages).contains("hey") }
        val hey = (0 until messages.childCount).map { messages.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.messageText)?.text?.toString() == "hey" }
        AppHost.tap(AppHost.shownRow(messages, messages.getChildAdapterPosition(hey)).findViewById(R.id.profilePhoto))
        AppHost.runUntil { (ShadowDialog.getLatestDialog() as? StreamProfileDialog)?.findViewById<View>(R.id.moreButton)?.hasOnClickListeners() == true }
        val dialog = ShadowDialog.getLatestDialog() as StreamProfileDialog
        AppHost.tap(dialog.findViewById(R.id.moreButton))
        AppHost.runUntil { sheet<StreamMoreFragment>(screen.supportFragmentManager)?.view != null }
        val more = sheet<StreamMoreFragment>(screen.supportFragmentManager)!!
        AppHost.tap(more.requireView().findViewById(R.id.block))
        AppHost.runUntil { sheet<StreamBlockFragment>(more.childFragmentManager)?.view != null }
        AppHost.tap(sheet<StreamBlockFragment>(more.childFragmentManager)!!.requireView().findViewById(R.id.block))

        AppHost.runUntil { StreamFixture.stream(backend, streamId).banned.contains(viewer.id) }
        assertTrue(!StreamFixture.stream(backend, streamId).watching.containsKey(viewer.id))
    }

    /** When the streamer ends, the viewer's screen closes and the end sheet on the main screen takes a rating. */
    @Test
    fun rateEndedStream() {
        val me = signIn("Ola")
        val (streamer, streamerSession) = StreamFixture.user(backend, "Pia")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.runUntil { backend.socket.isConnected(me.userId) }
        val viewer = watch(streamer, streamId, main.get())
        main.pause()
        AppHost.runUntil { StreamFixture.stream(backend, streamId).watching.containsKey(me.userId) }

        StreamFixture.end(backend, streamerSession, streamId)
        AppHost.runUntil { viewer.get().isFinishing }
        viewer.pause()
        main.resume()
        viewer.stop().destroy()
        AppHost.runUntil { sheet<ViewerStreamEndFragment>(main.get().supportFragmentManager)?.view != null }
        val end = sheet<ViewerStreamEndFragment>(main.get().supportFragmentManager)!!
        for (id in listOf(R.id.rb_stream, R.id.rb_celebration)) { // empty stars show on the sheet, filled ones apart from them
            val stars = end.requireView().findViewById<android.widget.RatingBar>(id)
            val ground = AppHost.colourBehind(stars)
            val empty = ColorUtils.compositeColors(stars.progressBackgroundTintList?.defaultColor ?: Color.TRANSPARENT, ground)
            assertTrue(ColorUtils.calculateContrast(empty, ground) >= 3.0)
            assertNotEquals(empty, stars.progressTintList?.defaultColor)
        }
        end.requireView().findViewById<android.widget.RatingBar>(R.id.rb_stream).rating = 4f

        AppHost.runUntil { StreamFixture.stream(backend, streamId).ratings[me.userId]?.get(0) == 4 }
    }

    /** The user of this device, signed in, with a profile photo as setup leaves it. */
    private fun signIn(name: String): State.Session =
        AppHost.signIn(app, backend, name, listOf("en")).also { StreamFixture.withPhoto(backend, backend.state.user(it.userId)) }

    /** The start sheet takes the user live; the live screen it opens. */
    private fun goLive(host: FragmentActivity, open: Boolean = true): ActivityController<BroadcasterLiveStreamActivity> {
        if (open) LiveStreamStartFragment.show(host)
        AppHost.runUntil { sheet<LiveStreamStartFragment>(host.supportFragmentManager)?.view != null }
        val start = sheet<LiveStreamStartFragment>(host.supportFragmentManager)!!.requireView().findViewById<TextView>(R.id.startButton)
        assertReadsOnGradient(start)
        AppHost.tap(start)
        return Robolectric.buildActivity(BroadcasterLiveStreamActivity::class.java, started(BroadcasterLiveStreamActivity::class.java)).setup()
    }

    /** The word reads at 4.5:1 over both ends of its orange-to-red gradient. */
    private fun assertReadsOnGradient(word: TextView) {
        for (end in (word.background as GradientDrawable).colors!!)
            ColorUtils.calculateContrast(word.currentTextColor, end).let { assertTrue("${word.text}: $it", it >= 4.5) }
    }

    /** The stream list, as the Live button of the main screen's calls tab opens it. */
    private fun openLiveList(main: MainActivity): LiveFragment {
        AppHost.runUntil { fragments(main.supportFragmentManager).any { it is CallsFragment && it.isResumed } }
        val calls = fragments(main.supportFragmentManager).filterIsInstance<CallsFragment>().first()
        AppHost.tap(calls.requireView().findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.menu_item_live).actionView!!)
        AppHost.runUntil { sheet<LiveFragment>(calls.childFragmentManager)?.view != null }
        return sheet<LiveFragment>(calls.childFragmentManager)!!
    }

    /** The next screen of the given class the app started. */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        AppHost.runUntil {
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    /** The app's socket, as the main screen starts it once signed in. */
    private fun connectSocket(session: State.Session) {
        (app as DIAware).di.direct.instance<SocketManager>().start()
        AppHost.runUntil { backend.socket.isConnected(session.userId) }
    }

    /** The main screen, signed in. */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A resumed activity for the sheets to open on, as the main screen is. */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The viewer's screen as a tap on a stream opens it. */
    private fun watch(streamer: State.User, streamId: String, from: android.app.Activity = host()): ActivityController<ViewerLiveStreamActivity> {
        val data = ViewerStreamBundleData(streamId, streamer.id, streamer.username, "en", null, "HOLA", 0)
        ViewerLiveStreamActivity.start(from, data)
        return Robolectric.buildActivity(ViewerLiveStreamActivity::class.java, started(ViewerLiveStreamActivity::class.java)).setup()
    }

    private fun giftList(viewer: FragmentActivity): RecyclerView {
        AppHost.runUntil { sheet<AvailableGiftsBottomSheet>(viewer.supportFragmentManager)?.view != null }
        val list = sheet<AvailableGiftsBottomSheet>(viewer.supportFragmentManager)!!.requireView()
            .findViewById<RecyclerView>(R.id.giftsRecyclerView)
        AppHost.runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** The message texts a list shows when it is given room for all of them. */
    private fun texts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20_000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.messageText)?.text?.toString() }
    }

    private inline fun <reified T : Fragment> sheet(fm: FragmentManager): T? = fm.fragments.filterIsInstance<T>().firstOrNull()
}
