package com.evviren.hola.stub.backend

import android.content.Context
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.BackendUser
import com.evviren.hola.app.mvvm.livestream.MediaServerClient
import java.util.concurrent.atomic.AtomicInteger
import org.webrtc.Camera1Enumerator
import org.webrtc.PeerConnectionFactory

/**
 * Test helper: what another user's phone would have done in a live stream before a test looks at
 * it, and what the backend then keeps about streams.
 */
object StreamFixture {

    /** Another user with a session, as their own phone left it. */
    fun user(backend: StubBackend, name: String): Pair<State.User, State.Session> = synchronized(backend.state) {
        val user = backend.state.userForIdentity("google", "stream-$name-${System.nanoTime()}", "DE", "en")
        user.username = name
        user.gender = "female"
        user.termsAccepted = true
        withPhoto(backend, user)
        user to backend.state.newSession(user, "device-$name")
    }

    /** A profile photo, as every user who finished setup has. */
    fun withPhoto(backend: StubBackend, user: State.User) = synchronized(backend.state) {
        val url = backend.apiUrl() + "v1/media/${user.id}.jpg"
        user.photo = Rest.obj("mimeType", "image/jpeg", "uploaded", true, "deleted", false, "filename", "${user.id}.jpg",
            "size", Rest.obj("width", 4, "height", 4), "createdAt", null, "updatedAt", null, "id", "photo-${user.id}",
            "url", url, "displayUrl", url, "reaction", null)
    }

    /** The user goes live as their app does; the stream's id. */
    fun goLive(backend: StubBackend, session: State.Session): String {
        BackendUser.api(backend, session, "v1/stream/start", """{"language":"en"}""")
        return synchronized(backend.state) { StreamApi.streams(backend.state).live(session.userId).id }
    }

    /** The user watches the stream as their app does; the stream view's id. */
    fun watch(backend: StubBackend, session: State.Session, streamId: String): String =
        BackendUser.api(backend, session, "v1/stream/view", """{"streamId":"$streamId"}""").get("streamViewId").asString

    /** The streamer's phone publishes its camera to the media server, as their app does, until the server has the track. */
    fun publish(backend: StubBackend, context: Context, streamId: String) {
        val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
        val source = factory.createVideoSource(false)
        Camera1Enumerator(false).let { it.createCapturer(it.deviceNames[0], null) }
            .apply { initialize(null, context, source.capturerObserver) }.startCapture(64, 48, 10)
        MediaServerClient(streamId, factory).publish(factory.createVideoTrack("camera", source))
        AppHost.runUntil { published(backend, streamId) }
    }

    /** A viewer's phone plays the stream from the media server, once published, as their app does; the frames it has shown. */
    fun play(backend: StubBackend, streamId: String): AtomicInteger = AtomicInteger().also { frames ->
        AppHost.runUntil { published(backend, streamId) }
        MediaServerClient(streamId, PeerConnectionFactory.builder().createPeerConnectionFactory()).play { it.addSink { frames.incrementAndGet() } }
    }

    /** Whether the media server has the stream's video from its publisher. */
    private fun published(backend: StubBackend, streamId: String) = MediaServerApi.broadcasts(backend.state).live[streamId]?.track != null

    /** The stream ids the media server answered that nobody publishes them. */
    fun refused(backend: StubBackend): List<String> = MediaServerApi.broadcasts(backend.state).refused

    fun say(backend: StubBackend, session: State.Session, streamId: String, text: String) {
        BackendUser.api(backend, session, "v1/stream/message", """{"streamId":"$streamId","text":"$text"}""")
    }

    fun gift(backend: StubBackend, session: State.Session, streamerId: String, streamId: String, type: String) {
        BackendUser.api(backend, session, "v1/gift/send", """{"withId":"$streamerId","type":"$type","streamId":"$streamId"}""")
    }

    fun end(backend: StubBackend, session: State.Session, streamId: String) {
        BackendUser.api(backend, session, "v1/stream/end", """{"streamId":"$streamId"}""")
    }

    /** The stream as its recording keeps it: ended, at the address given, each chat text the given seconds in. */
    fun record(backend: StubBackend, streamId: String, vodUrl: String, textsAt: Map<String, Long>) = synchronized(backend.state) {
        val stream = stream(backend, streamId)
        for (message in stream.messages) {
            textsAt[message["message"]]?.let { message["date"] = ChatApi.format(stream.startedAt.plusSeconds(it)) }
        }
        stream.messages.sortBy { it["date"] as String }
        stream.vodUrl = vodUrl
    }

    fun stream(backend: StubBackend, id: String): StreamApi.Stream = synchronized(backend.state) {
        StreamApi.streams(backend.state).streams.getValue(id)
    }

    fun live(backend: StubBackend, userId: String): StreamApi.Stream? = synchronized(backend.state) {
        StreamApi.streams(backend.state).live(userId)
    }

    /** The texts of the stream's chat messages. */
    fun texts(backend: StubBackend, streamId: String): List<String> = synchronized(backend.state) {
        stream(backend, streamId).messages.filter { it["type"] == "message" }.map { it["message"] as String }
    }

    fun follows(backend: StubBackend, followerId: String, followedId: String): Boolean = synchronized(backend.state) {
        ProfileApi.follows(backend.state, followerId, followedId)
    }
}
