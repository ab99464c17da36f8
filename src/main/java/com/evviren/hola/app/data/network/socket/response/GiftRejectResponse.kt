package com.evviren.hola.app.data.network.socket.response

/**
 * username is the partner who turned the gift request down.
 */
data class GiftRejectResponse(
    val username: String
)
