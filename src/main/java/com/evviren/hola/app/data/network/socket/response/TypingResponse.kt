package com.evviren.hola.app.data.network.socket.response

/**
 * Who is typing, and whether they started or stopped.
 */
data class TypingResponse(
    val from: String,
    val typing: Boolean
)
