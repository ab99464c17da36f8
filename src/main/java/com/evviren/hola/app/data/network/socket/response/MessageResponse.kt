package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.provider.model.data.Message

/**
 * A new chat message pushed by the server.
 */
data class MessageResponse(
    val message: Message
)
