package com.evviren.hola.app.mvvm.call.direct

import android.content.Context
import com.evviren.hola.app.mvvm.call.CallPeer
import com.evviren.hola.stub.backend.StubBackend
import org.json.JSONObject

/**
 * The other user of a private call, as a second app would be: it answers the caller's offer over the
 * socket with its own peer connection and camera once it has accepted the call over REST.
 */
class Callee(backend: StubBackend, context: Context, val id: String, token: String) :
    CallPeer(backend, context, token, "callee", listOf("signal", "end_call")) {

    /** Accepts the call, and answers the caller's offer when it comes. */
    fun accept(callId: String, callerId: String): JSONObject {
        main.post { createPeer(callId, callerId) }
        return post("v1/call/accept", """{"callId":"$callId"}""")
    }

    override fun reportConnected(callId: String) {
        Thread { super.reportConnected(callId) }.start()
    }
}
