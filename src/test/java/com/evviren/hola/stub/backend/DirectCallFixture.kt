package com.evviren.hola.stub.backend

/** Test helper: what the backend keeps of a private call. */
object DirectCallFixture {

    /** The users whose apps reported the call connected. */
    fun connected(backend: StubBackend, callId: String): Set<String> = synchronized(backend.state) {
        CallApi.calls(backend.state).calls[callId]?.connected?.toSet().orEmpty()
    }

    /** Why the call ended, as the side that ended it said; null while it goes on. */
    fun endReason(backend: StubBackend, callId: String): String? = synchronized(backend.state) {
        CallApi.calls(backend.state).calls[callId]?.takeIf { it.ended }?.endReason
    }
}
