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

    /** How long a call is free before its payer is charged, and how long the offer to go on stays open. */
    fun setTimeLimit(backend: StubBackend, freeMs: Int, offerMs: Long) = synchronized(backend.state) {
        backend.state.general["randomCallTimeToPassUntilCreditCheck"] = freeMs
        CallApi.calls(backend.state).continueOfferMs = offerMs
    }
}
