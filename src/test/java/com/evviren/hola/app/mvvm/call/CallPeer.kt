package com.evviren.hola.app.mvvm.call

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.evviren.hola.stub.backend.StubBackend
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.webrtc.Camera1Enumerator
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoSink
import org.webrtc.VideoTrack
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Test helper: the other user of a call, as a second app would be: signed in on the stand-in backend
 * with its own socket (hearing [socketEvents]), REST calls, peer connection and camera. It answers
 * the offers it is signalled, and reports the call connected once its peer connects, as the app does.
 * Its peer connection is driven on the main looper, where the app's signalling runs too.
 */
open class CallPeer(private val backend: StubBackend, protected val context: Context, private val token: String,
                    private val label: String, socketEvents: List<String>) {
    private val http = OkHttpClient()
    protected val main = Handler(Looper.getMainLooper())
    private val socket: Socket
    private val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
    private val videoSource = factory.createVideoSource(false)
    private val video = factory.createVideoTrack("$label-video", videoSource)
    protected var peer: PeerConnection? = null

    /** Socket events this user got, by name, in order. */
    val events: MutableList<Pair<String, JSONObject?>> = CopyOnWriteArrayList()
    @Volatile var connected = false
    @Volatile var framesReceived = 0

    init {
        val camera = Camera1Enumerator(false).let { it.createCapturer(it.deviceNames[0], null) }
        camera.initialize(null, context, videoSource.capturerObserver)
        camera.startCapture(64, 48, 10)
        socket = IO.socket(backend.socketUrl(), IO.Options().apply {
            transports = arrayOf("websocket")
            extraHeaders = Collections.singletonMap("token", listOf(token))
        })
        for (event in socketEvents) {
            socket.on(event) { args -> onEvent(event, args.firstOrNull() as? JSONObject) }
        }
        socket.connect()
    }

    fun post(path: String, body: String = "{}"): JSONObject {
        val request = Request.Builder().url(backend.apiUrl() + path)
            .header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    fun close() {
        socket.disconnect()
        main.post { peer?.dispose() }
    }

    private fun onEvent(event: String, data: JSONObject?) {
        events.add(event to data)
        main.post {
            when (event) {
                "match" -> onMatch(data!!)
                "signal" -> onSignal(data!!)
                "end_call" -> peer?.close()
            }
        }
    }

    /** A random call's match (on the main looper). */
    protected open fun onMatch(match: JSONObject) {}

    /** Tells the backend the call is connected, as the app does once its peer connects. */
    protected open fun reportConnected(callId: String) {
        post("v1/call/connect", """{"callId":"$callId"}""")
    }

    /** The peer connection of the call with the other user, sending this user's camera. */
    protected fun createPeer(callId: String, other: String) {
        peer = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), object : PeerConnection.Observer {
            override fun onIceCandidate(candidate: IceCandidate) = signal(callId, other, JSONObject()
                .put("type", "candidate")
                .put("ice", JSONObject().put("candidate", candidate.sdp).put("sdpMid", candidate.sdpMid)
                    .put("sdpMLineIndex", candidate.sdpMLineIndex)))

            override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {}

            override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
                if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
                    connected = true
                    reportConnected(callId)
                }
            }

            override fun onAddStream(stream: org.webrtc.MediaStream) {}

            override fun onTrack(transceiver: RtpTransceiver) {
                (transceiver.receiver.track() as? VideoTrack)?.addSink(VideoSink { framesReceived++ })
            }
        })!!.also { it.addTrack(video, listOf(label)) }
    }

    protected fun onSignal(signal: JSONObject) {
        val pc = peer ?: return
        val id = signal.getString("callId")
        val from = signal.getString("from")
        when (signal.getString("type")) {
            "offer" -> pc.setRemoteDescription(set {
                pc.createAnswer(created { answer -> setLocalAndSend(id, from, answer) }, MediaConstraints())
            }, SessionDescription(SessionDescription.Type.OFFER, signal.getString("sdp")))
            "answer" -> pc.setRemoteDescription(set {}, SessionDescription(SessionDescription.Type.ANSWER, signal.getString("sdp")))
            "candidate" -> signal.getJSONObject("ice").let {
                pc.addIceCandidate(IceCandidate(it.getString("sdpMid"), it.getInt("sdpMLineIndex"), it.getString("candidate")))
            }
        }
    }

    /** Sends an offer, made now, to the other user. */
    protected fun offer(callId: String, to: String) {
        peer!!.createOffer(created { offer -> setLocalAndSend(callId, to, offer) }, MediaConstraints())
    }

    private fun setLocalAndSend(callId: String, to: String, description: SessionDescription) {
        peer!!.setLocalDescription(set {
            signal(callId, to, JSONObject().put("type", description.type.canonicalForm()).put("sdp", description.description))
        }, description)
    }

    /** Sends an offer, answer or candidate to the other user over the socket. */
    protected open fun signal(callId: String, to: String, body: JSONObject) {
        socket.emit("signal", body.put("to", to).put("callId", callId))
    }

    /** Goes on with [next] once a description is made. */
    private fun created(next: (SessionDescription) -> Unit) = object : SdpObserver {
        override fun onCreateSuccess(sessionDescription: SessionDescription) = next(sessionDescription)
        override fun onSetSuccess() {}
        override fun onCreateFailure(error: String) = throw AssertionError(error)
        override fun onSetFailure(error: String) = throw AssertionError(error)
    }

    /** Goes on with [next] once a description is set. */
    private fun set(next: () -> Unit) = object : SdpObserver {
        override fun onCreateSuccess(sessionDescription: SessionDescription) {}
        override fun onSetSuccess() = next()
        override fun onCreateFailure(error: String) = throw AssertionError(error)
        override fun onSetFailure(error: String) = throw AssertionError(error)
    }
}
