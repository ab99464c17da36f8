package com.evviren.hola.app.mvvm.call.direct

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
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The other user of a private call, as a second app would be: signed in on the stand-in backend with
 * its own socket, it answers the caller's offer over the socket with its own peer connection and
 * camera once it has accepted the call over REST, and reports the call connected. Its peer connection is driven on the main looper,
 * where the app's signalling runs too.
 */
class Callee(private val backend: StubBackend, context: Context, val id: String, private val token: String) {
    private val http = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private val socket: Socket
    private val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
    private val videoSource = factory.createVideoSource(false)
    private val video = factory.createVideoTrack("callee-video", videoSource)
    private var peer: PeerConnection? = null

    /** Socket events this user got, by name, in order. */
    val events: MutableList<Pair<String, JSONObject?>> = CopyOnWriteArrayList()
    @Volatile var connected = false

    init {
        val camera = Camera1Enumerator(false).let { it.createCapturer(it.deviceNames[0], null) }
        camera.initialize(null, context, videoSource.capturerObserver)
        camera.startCapture(64, 48, 10)
        socket = IO.socket(backend.socketUrl(), IO.Options().apply {
            transports = arrayOf("websocket")
            extraHeaders = Collections.singletonMap("token", listOf(token))
        })
        for (event in listOf("signal", "end_call")) {
            socket.on(event) { args -> onEvent(event, args.firstOrNull() as? JSONObject) }
        }
        socket.connect()
    }

    /** Accepts the call, and answers the caller's offer when it comes. */
    fun accept(callId: String, callerId: String): JSONObject {
        main.post { createPeer(callId, callerId) }
        return post("v1/call/accept", """{"callId":"$callId"}""")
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
                "signal" -> onSignal(data!!)
                "end_call" -> peer?.close()
            }
        }
    }

    private fun createPeer(callId: String, callerId: String) {
        peer = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), object : PeerConnection.Observer {
            override fun onIceCandidate(candidate: IceCandidate) = signal(callId, callerId, JSONObject()
                .put("type", "candidate")
                .put("ice", JSONObject().put("candidate", candidate.sdp).put("sdpMid", candidate.sdpMid)
                    .put("sdpMLineIndex", candidate.sdpMLineIndex)))

            override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {}

            override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
                // as the app does once its peer connects
                if (newState == PeerConnection.PeerConnectionState.CONNECTED && !connected) {
                    connected = true
                    Thread { post("v1/call/connect", """{"callId":"$callId"}""") }.start()
                }
            }

            override fun onAddStream(stream: org.webrtc.MediaStream) {}

            override fun onTrack(transceiver: org.webrtc.RtpTransceiver) {}
        })!!.also { it.addTrack(video, listOf("callee")) }
    }

    private fun onSignal(signal: JSONObject) {
        val pc = peer ?: return
        val callId = signal.getString("callId")
        val from = signal.getString("from")
        when (signal.getString("type")) {
            "offer" -> pc.setRemoteDescription(observer(onSet = {
                pc.createAnswer(observer(onCreate = { answer ->
                    pc.setLocalDescription(observer(onSet = {
                        signal(callId, from, JSONObject().put("type", "answer").put("sdp", answer.description))
                    }), answer)
                }), MediaConstraints())
            }), SessionDescription(SessionDescription.Type.OFFER, signal.getString("sdp")))
            "candidate" -> signal.getJSONObject("ice").let {
                pc.addIceCandidate(IceCandidate(it.getString("sdpMid"), it.getInt("sdpMLineIndex"), it.getString("candidate")))
            }
        }
    }

    private fun signal(callId: String, to: String, body: JSONObject) {
        socket.emit("signal", body.put("to", to).put("callId", callId))
    }

    private fun observer(onCreate: (SessionDescription) -> Unit = {}, onSet: () -> Unit = {}) = object : SdpObserver {
        override fun onCreateSuccess(sessionDescription: SessionDescription) = onCreate(sessionDescription)
        override fun onSetSuccess() = onSet()
        override fun onCreateFailure(error: String) = throw AssertionError(error)
        override fun onSetFailure(error: String) = throw AssertionError(error)
    }
}
