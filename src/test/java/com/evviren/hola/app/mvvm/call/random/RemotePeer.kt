package com.evviren.hola.app.mvvm.call.random

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.evviren.hola.stub.backend.State
import com.evviren.hola.app.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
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
 * The other user of a random call, as a second app would be: signed in on the stand-in backend,
 * queued over REST, and signalling over its own socket with its own peer connection and camera.
 * It answers what the app's side offers (or offers itself when it is the caller), over the socket or
 * the realtime database as the match says. Its peer
 * connection is driven on the main looper, where the app's signalling runs too.
 */
class RemotePeer(private val backend: StubBackend, private val context: Context, name: String, gender: String) {
    val user: State.User = backend.state.userForIdentity("google", "peer-$name-${System.nanoTime()}", "DE", "en")
    val session: State.Session
    private val http = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private val socket: Socket
    private val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
    private val videoSource = factory.createVideoSource(false)
    private val video = factory.createVideoTrack("peer-video", videoSource)
    private var peer: PeerConnection? = null

    /** Socket events this user got, by name, in order. */
    val events: MutableList<Pair<String, JSONObject?>> = CopyOnWriteArrayList()
    @Volatile var callId: String? = null
    @Volatile var connected = false
    @Volatile var framesReceived = 0
    @Volatile private var viaSocket = true

    init {
        user.username = name
        user.gender = gender
        user.termsAccepted = true
        session = backend.state.newSession(user, "peer-device-$name")
        val camera = Camera1Enumerator(false).let { it.createCapturer(it.deviceNames[0], null) }
        camera.initialize(null, context, videoSource.capturerObserver)
        camera.startCapture(64, 48, 10)
        socket = IO.socket(backend.socketUrl(), IO.Options().apply {
            transports = arrayOf("websocket")
            extraHeaders = Collections.singletonMap("token", listOf(session.token))
        })
        for (event in listOf("pre_match", "match", "signal", "end_call", "harasser_approved", "gift_request",
            "gift_reject", "decline_pre_match", "new_game_request", "start_remix_question_timer", "remix_game_answer")) {
            socket.on(event) { args -> onEvent(event, args.firstOrNull() as? JSONObject) }
        }
        socket.connect()
    }

    fun post(path: String, body: String = "{}"): JSONObject {
        val request = Request.Builder().url(backend.apiUrl() + path)
            .header("Authorization", "Bearer ${session.token}")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    fun enqueue(lookingFor: String = "both") = post("v1/call/enqueue", """{"lookingFor":"$lookingFor"}""")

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

    private fun onMatch(match: JSONObject) {
        val id = match.getString("callId")
        callId = id
        val other = if (match.getString("callerId") == user.id) match.getString("calleeId") else match.getString("callerId")
        viaSocket = match.getBoolean("viaSocket")
        if (!viaSocket) listenDatabase(id, other)
        peer = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), object : PeerConnection.Observer {
            override fun onIceCandidate(candidate: IceCandidate) = signal(id, other, JSONObject()
                .put("type", "candidate")
                .put("ice", JSONObject().put("candidate", candidate.sdp).put("sdpMid", candidate.sdpMid)
                    .put("sdpMLineIndex", candidate.sdpMLineIndex)))

            override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {}

            override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
                if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
                    connected = true
                    post("v1/call/connect", """{"callId":"$id"}""")
                }
            }

            override fun onAddStream(stream: org.webrtc.MediaStream) {}

            override fun onTrack(transceiver: RtpTransceiver) {
                (transceiver.receiver.track() as? VideoTrack)?.addSink(VideoSink { framesReceived++ })
            }
        })!!.also { it.addTrack(video, listOf("peer")) }
        if (match.getString("callerId") == user.id) {
            peer!!.createOffer(created { offer -> setLocalAndSend(id, other, offer) }, MediaConstraints())
        }
    }

    private fun onSignal(signal: JSONObject) {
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

    private fun setLocalAndSend(callId: String, to: String, description: SessionDescription) {
        peer!!.setLocalDescription(set {
            signal(callId, to, JSONObject().put("type", description.type.canonicalForm()).put("sdp", description.description))
        }, description)
    }

    /**
     * Sends an offer, answer or candidate as the match says: over the socket, or written under the
     * call and this user's id in the realtime database (the app's secondary Firebase app).
     */
    private fun signal(callId: String, to: String, body: JSONObject) {
        if (viaSocket) {
            socket.emit("signal", body.put("to", to).put("callId", callId))
            return
        }
        val own = database().reference.child(callId).child(user.id)
        if (body.getString("type") == "candidate") {
            val ice = body.getJSONObject("ice")
            own.child("other").setValue(mapOf("type" to "candidate", "ice" to mapOf("candidate" to ice.getString("candidate"),
                "sdpMid" to ice.getString("sdpMid"), "sdpMLineIndex" to ice.getInt("sdpMLineIndex"))))
        } else {
            own.child("sdp").setValue(mapOf("type" to body.getString("type"), "sdp" to body.getString("sdp")))
        }
    }

    /** The other side's node of the call in the realtime database, read back as the signals the socket would carry. */
    private fun listenDatabase(callId: String, other: String) {
        var lastSdp: Any? = null
        var lastOther: Any? = null
        database().reference.child(callId).child(other).addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val node = snapshot.value as? Map<*, *> ?: return
                val sdp = node["sdp"] as? Map<*, *>
                if (sdp != null && sdp != lastSdp) {
                    lastSdp = sdp
                    onSignal(JSONObject().put("callId", callId).put("from", other).put("type", sdp["type"]).put("sdp", sdp["sdp"]))
                }
                val candidate = node["other"] as? Map<*, *>
                if (candidate != null && candidate != lastOther) {
                    lastOther = candidate
                    val ice = candidate["ice"] as Map<*, *>
                    onSignal(JSONObject().put("callId", callId).put("from", other).put("type", "candidate").put("ice",
                        JSONObject().put("candidate", ice["candidate"]).put("sdpMid", ice["sdpMid"])
                            .put("sdpMLineIndex", (ice["sdpMLineIndex"] as Number).toInt())))
                }
            }

            override fun onCancelled(error: DatabaseError) {}
        })
    }

    /** The realtime database the app's secondary Firebase app names, reached through this user's own Firebase app. */
    private val database by lazy {
        val options = FirebaseOptions.Builder()
            .setApiKey(context.getString(R.string.firebase_api_key_release))
            .setApplicationId(context.getString(R.string.firebase_app_id_release))
            .setDatabaseUrl(context.getString(R.string.firebase_url_release))
            .build()
        FirebaseDatabase.getInstance(FirebaseApp.initializeApp(context, options, "peer-${user.id}"))
    }

    private fun database() = database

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
