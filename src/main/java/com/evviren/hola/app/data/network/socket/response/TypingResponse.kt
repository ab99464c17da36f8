package com.evviren.hola.app.data.network.socket.response

/**
 * Mirrors SendTypingRequest: who is typing, and whether they started or stopped.
 */
data class TypingResponse(
    val withId: String,
    val typing: Boolean
)
