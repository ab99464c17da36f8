package com.evviren.hola.app.mvvm.call.random

import android.content.Context
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.call.CallPeer
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StubBackend
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.json.JSONObject
import java.util.concurrent.Executors

/**
 * The other user of a random call, as a second app would be: signed in on the stand-in backend,
 * queued over REST, and signalling with its own peer connection and camera. It answers what the
 * app's side offers (or offers itself when it is the caller), over the socket or the realtime
 * database as the match says.
 */
class RemotePeer private constructor(backend: StubBackend, context: Context, val session: State.Session) :
    CallPeer(backend, context, session.token, "peer", listOf("pre_match", "match", "signal", "end_call",
        "harasser_approved", "gift_request", "gift_reject", "decline_pre_match", "new_game_request",
        "start_remix_question_timer", "remix_game_answer")) {

    constructor(backend: StubBackend, context: Context, name: String, gender: String) :
        this(backend, context, newSession(backend, name, gender))

    val user: State.User = backend.state.user(session.userId)
    @Volatile var callId: String? = null
    @Volatile private var viaSocket = true

    fun enqueue(lookingFor: String = "both") = post("v1/call/enqueue", """{"lookingFor":"$lookingFor"}""")

    /**
     * When set, the peer's offer, answer and candidates go out in order on a thread of their own once
     * it holds (at most 10 s), as on a slower network.
     */
    @Volatile var signalWhen: (() -> Boolean)? = null
    private val outbox by lazy { Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } } }

    /** "Maybe later" to the last gift request the app's user sent. */
    fun refuseGiftRequest() = post("v1/gift/request/${events.last { it.first == "gift_request" }.second!!.getString("id")}/reject")

    override fun onMatch(match: JSONObject) {
        val id = match.getString("callId")
        callId = id
        val other = if (match.getString("callerId") == user.id) match.getString("calleeId") else match.getString("callerId")
        viaSocket = match.getBoolean("viaSocket")
        if (!viaSocket) listenDatabase(id, other)
        createPeer(id, other)
        if (match.getString("callerId") == user.id) offer(id, other)
    }

    /**
     * Sends an offer, answer or candidate as the match says: over the socket, or written under the
     * call and this user's id in the realtime database (the app's secondary Firebase app).
     */
    override fun signal(callId: String, to: String, body: JSONObject) {
        val gate = signalWhen
        if (gate != null) {
            outbox.execute {
                val until = System.currentTimeMillis() + 10_000
                while (!gate() && System.currentTimeMillis() < until) Thread.sleep(10)
                send(callId, to, body)
            }
        } else {
            send(callId, to, body)
        }
    }

    private fun send(callId: String, to: String, body: JSONObject) {
        if (viaSocket) {
            super.signal(callId, to, body)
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

    private companion object {
        /** A new user of the given name and gender, signed in on its own device. */
        fun newSession(backend: StubBackend, name: String, gender: String): State.Session {
            val user = backend.state.userForIdentity("google", "peer-$name-${System.nanoTime()}", "DE", "en")
            user.username = name
            user.gender = gender
            user.termsAccepted = true
            return backend.state.newSession(user, "peer-device-$name")
        }
    }
}
