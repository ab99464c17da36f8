package com.evviren.hola.app.mvvm.livestream

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.kodein.di.direct
import org.kodein.di.instance

/** Live streams, jobs J1–J7, on the stand-in backend: each through the screen a user reaches it from. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamJobsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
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

    /** J1: the stream list shows who is live; a tap opens that stream. */
    @Test
    fun browseLiveStreams() {
        AppHost.signIn(app, backend, "Ada", listOf("en"))
        val (_, streamerSession) = StreamFixture.user(backend, "Bea")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val host = host()

        LiveFragment.show(host.supportFragmentManager)
        val list = AppHost.let { _ ->
            AppHost.runUntil { sheet<LiveFragment>(host.supportFragmentManager)?.view != null }
            sheet<LiveFragment>(host.supportFragmentManager)!!.requireView().findViewById<RecyclerView>(R.id.streamsRecyclerView)
        }
        AppHost.runUntil { list.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        AppHost.runUntil { shadowOf(host).peekNextStartedActivity() != null }
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ViewerLiveStreamActivity::class.java.name, started.component?.className)
        val data = started.extras!!.getSerializable("streamData") as ViewerStreamBundleData
        assertEquals(streamId, data.streamId)
    }

    /** J2: the start sheet takes the stream live in the chosen language; exit ends it and shows its numbers. */
    @Test
    fun goLiveAndEnd() {
        val me = AppHost.signIn(app, backend, "Cai", listOf("en"))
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
        val me = AppHost.signIn(app, backend, "Eli", listOf("en"))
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
        val me = AppHost.signIn(app, backend, "Gil", listOf("en"))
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
        AppHost.signIn(app, backend, "Ivo", listOf("en"))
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
        val me = AppHost.signIn(app, backend, "Kai", listOf("en"))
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
        val me = AppHost.signIn(app, backend, "Mia", listOf("en"))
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

    /** J7: when the streamer ends, the viewer's screen closes and the end sheet takes a rating. */
    @Test
    fun rateEndedStream() {
        val me = AppHost.signIn(app, backend, "Ola", listOf("en"))
        connectSocket(me)
        val (streamer, streamerSession) = StreamFixture.user(backend, "Pia")
        val streamId = StreamFixture.goLive(backend, streamerSession)
        val host = host()
        val viewer = watch(streamer, streamId)
        AppHost.runUntil { StreamFixture.stream(backend, streamId).watching.containsKey(me.userId) }

        StreamFixture.end(backend, streamerSession, streamId)
        AppHost.runUntil { viewer.get().isFinishing }
        viewer.pause().stop().destroy()
        host.let { AppHost.runUntil { sheet<ViewerStreamEndFragment>(it.supportFragmentManager)?.view != null } }
        val end = sheet<ViewerStreamEndFragment>(host.supportFragmentManager)!!
        end.requireView().findViewById<android.widget.RatingBar>(R.id.rbStream).rating = 4f

        AppHost.runUntil { StreamFixture.stream(backend, streamId).ratings[me.userId]?.get(0) == 4 }
    }

    /** A resumed activity for the sheets to open on, as the main screen is. */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The viewer's screen as a tap on a stream opens it. */
    private fun watch(streamer: State.User, streamId: String): ActivityController<ViewerLiveStreamActivity> {
        val data = ViewerStreamBundleData(streamId, streamer.id, streamer.username, "en", null, "HOLA", 0)
        val from = host()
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
