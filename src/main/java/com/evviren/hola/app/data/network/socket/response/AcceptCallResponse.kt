package com.evviren.hola.app.data.network.socket.response

/**
 * Carries the call id in id (end_call uses callId instead).
 */
data class AcceptCallResponse(
    val id: String
)
