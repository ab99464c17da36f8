package com.evviren.hola.app.mvvm.livestream

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.calls.CallsFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ViewerStreamBundleData
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StreamFixture
import com.evviren.hola.stub.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.kodein.di.direct
import org.kodein.di.instance

/** Live streams, jobs J1–J7, on the stand-in backend: each through the screen a user reaches it from. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = AppHost.backend()
        AppHost.providers(app)
        AppHost.grantCameraAndMicrophone(app)
    }

    /** The app's socket, as the main screen starts it once signed in. */
    private fun connectSocket(session: State.Session) {
        (app as org.kodein.di.DIAware).di.direct.instance<com.evviren.hola.app.data.network.socket.SocketManager>().start()
        AppHost.runUntil { backend.socket.isConnected(session.userId) }
    }

    /** J1: the Live button of the main screen lists who is live; a tap opens that stream. */
    @Test
    fun browseLiveStreams() {
        signIn("Ada")
        val (_, streamerSession) = StreamFixture.user(backend, "Bea")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val main = main()
        AppHost.runUntil { fragments(main.supportFragmentManager).any { it is CallsFragment && it.isResumed } }
        val calls = fragments(main.supportFragmentManager).filterIsInstance<CallsFragment>().first()

        calls.requireView().findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.menu_item_live).actionView!!.performClick()
        AppHost.runUntil { sheet<LiveFragment>(calls.childFragmentManager)?.view != null }
        val list = sheet<LiveFragment>(calls.childFragmentManager)!!.requireView().findViewById<RecyclerView>(R.id.streams_recycler_view)
        AppHost.runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20_000)
        val position = (0 until list.adapter!!.itemCount).first {
            (list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.userName)).text.toString() == "Bea"
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        AppHost.runUntil { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ViewerLiveStreamActivity::class.java.name, started.component?.className)
        val data = started.extras!!.getSerializable("streamData") as ViewerStreamBundleData
        assertEquals(streamId, data.streamId)
    }

    /** J2: the start sheet takes the stream live in the chosen language; exit ends it and shows its numbers. */
    @Test
    fun goLiveAndEnd() {
        val me = signIn("Cai")
        connectSocket(me)
        val host = host()

        LiveStreamStartFragment.show(host)
        AppHost.runUntil { sheet<LiveStreamStartFragment>(host.supportFragmentManager)?.view != null }
        sheet<LiveStreamStartFragment>(host.supportFragmentManager)!!.requireView().findViewById<View>(R.id.startButton).performClick()

        AppHost.runUntil { shadowOf(host).peekNextStartedActivity() != null }
        val stream = StreamFixture.live(backend, me.userId)
        assertNotNull(stream)
        val broadcaster = Robolectric.buildActivity(BroadcasterLiveStreamActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup()
        val screen = broadcaster.get()
        val (_, viewerSession) = StreamFixture.user(backend, "Dee")
        StreamFixture.watch(backend, viewerSession, stream!!.id)
        AppHost.runUntil { screen.binding.viewCount.text.toString() == "1" }

        screen.binding.streamExit.performClick()
        AppHost.runUntil { screen.isFinishing }
        broadcaster.pause().stop().destroy()

        AppHost.runUntil { StreamFixture.stream(backend, stream.id).endedAt != null }
        assertNull(StreamFixture.live(backend, me.userId))
    }

    /** J3: a viewer joins, sees the streamer's chat and writes in it. */
    @Test
    fun watchAndChat() {
        val me = signIn("Eli")
        connectSocket(me)
        val (streamer, streamerSession) = StreamFixture.user(backend, "Fia")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val viewer = watch(streamer, streamId).get()
        AppHost.runUntil { StreamFixture.stream(backend, streamId).watching.containsKey(me.userId) }

        StreamFixture.say(backend, streamerSession, streamId, "Hello viewers")
        AppHost.runUntil { (viewer.binding.messageListRecyclerview.adapter?.itemCount ?: 0) > 0 }
        viewer.binding.messageBox.setText("Hi Fia")
        viewer.binding.sendMessageButton.performClick()

        AppHost.runUntil { StreamFixture.texts(backend, streamId).contains("Hi Fia") }
    }

    /** J4: a gift from the sheet reaches the streamer and costs the viewer its credits. */
    @Test
    fun sendGift() {
        val me = signIn("Gil")
        val user = backend.state.user(me.userId)
        synchronized(backend.state) { user.credits = 100 }
        val (streamer, streamerSession) = StreamFixture.user(backend, "Hana")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val viewer = watch(streamer, streamId).get()
        AppHost.runUntil { viewer.binding.sendGift.visibility == View.VISIBLE }

        viewer.binding.sendGift.performClick()
        val gifts = giftList(viewer)
        gifts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        AppHost.runUntil { StreamFixture.stream(backend, streamId).gifts.size == 1 }
        assertEquals("rose", StreamFixture.stream(backend, streamId).gifts[0].type)
        AppHost.runUntil { user.credits == 90 }
    }

    /** J4 gate: without the credits no gift goes out and the store opens. */
    @Test
    fun giftWithoutCreditsOpensTheStore() {
        signIn("Ivo")
        val (streamer, streamerSession) = StreamFixture.user(backend, "Jia")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val viewer = watch(streamer, streamId).get()
        AppHost.runUntil { viewer.binding.sendGift.visibility == View.VISIBLE }

        viewer.binding.sendGift.performClick()
        giftList(viewer).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        AppHost.runUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.evviren.hola.app.mvvm.store.StoreBottomSheet }
        assertTrue(StreamFixture.stream(backend, streamId).gifts.isEmpty())
    }

    /** J5: the streamer's card opens from their photo; follow reaches the backend. */
    @Test
    fun profileCardFollow() {
        val me = signIn("Kai")
        val (streamer, streamerSession) = StreamFixture.user(backend, "Lea")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val viewer = watch(streamer, streamId).get()
        AppHost.runUntil { StreamFixture.stream(backend, streamId).watching.containsKey(me.userId) }

        viewer.binding.profilePhoto.performClick()
        val dialog = AppHost.let {
            AppHost.runUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() is StreamProfileDialog }
            org.robolectric.shadows.ShadowDialog.getLatestDialog() as StreamProfileDialog
        }
        dialog.findViewById<View>(R.id.followButton).performClick()

        AppHost.runUntil { StreamFixture.follows(backend, me.userId, streamer.id) }
    }

    /** J6: the streamer blocks a viewer from the stream's card: the viewer is put out of the stream. */
    @Test
    fun streamerBlocksViewer() {
        val me = signIn("Mia")
        connectSocket(me)
        val host = host()
        LiveStreamStartFragment.show(host)
        AppHost.runUntil { sheet<LiveStreamStartFragment>(host.supportFragmentManager)?.view != null }
        sheet<LiveStreamStartFragment>(host.supportFragmentManager)!!.requireView().findViewById<View>(R.id.startButton).performClick()
        AppHost.runUntil { shadowOf(host).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(BroadcasterLiveStreamActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val streamId = StreamFixture.live(backend, me.userId)!!.id
        val (viewer, viewerSession) = StreamFixture.user(backend, "Ned")
        StreamFixture.watch(backend, viewerSession, streamId)
        StreamFixture.say(backend, viewerSession, streamId, "hey")
        AppHost.runUntil { (screen.binding.messageListRecyclerview.adapter?.itemCount ?: 0) > 0 }

        val messages = screen.binding.messageListRecyclerview
        messages.measure(0, 0)
        messages.layout(0, 0, 1080, 1920)
        messages.findViewHolderForAdapterPosition(messages.adapter!!.itemCount - 1)!!.itemView
            .findViewById<View>(R.id.profilePhoto).performClick()
        val dialog = AppHost.let {
            AppHost.runUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() is StreamProfileDialog }
            org.robolectric.shadows.ShadowDialog.getLatestDialog() as StreamProfileDialog
        }
        dialog.findViewById<View>(R.id.moreButton).performClick()
        AppHost.runUntil { sheet<StreamMoreFragment>(screen.supportFragmentManager)?.view != null }
        val more = sheet<StreamMoreFragment>(screen.supportFragmentManager)!!
        more.requireView().findViewById<View>(R.id.block).performClick()
        AppHost.runUntil { sheet<StreamBlockFragment>(more.childFragmentManager)?.view != null }
        sheet<StreamBlockFragment>(more.childFragmentManager)!!.requireView().findViewById<View>(R.id.block).performClick()

        AppHost.runUntil { StreamFixture.stream(backend, streamId).banned.contains(viewer.id) }
        assertTrue(!StreamFixture.stream(backend, streamId).watching.containsKey(viewer.id))
    }

    /** J7: when the streamer ends, the viewer's screen closes and the end sheet on the main screen takes a rating. */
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
        end.requireView().findViewById<android.widget.RatingBar>(R.id.rb_stream).rating = 4f

        AppHost.runUntil { StreamFixture.stream(backend, streamId).ratings[me.userId]?.get(0) == 4 }
    }

    /** The user of this device, signed in, with a profile photo as setup leaves it. */
    private fun signIn(name: String): State.Session =
        AppHost.signIn(app, backend, name, listOf("en")).also { StreamFixture.withPhoto(backend, backend.state.user(it.userId)) }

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
        return Robolectric.buildActivity(ViewerLiveStreamActivity::class.java, shadowOf(from).nextStartedActivity).setup()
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

    private inline fun <reified T : Fragment> sheet(fm: FragmentManager): T? = fm.fragments.filterIsInstance<T>().firstOrNull()
}
