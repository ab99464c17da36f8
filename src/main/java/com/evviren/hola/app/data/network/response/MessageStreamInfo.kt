package com.evviren.hola.app.data.network.response

/**
 * The stream a stream message was posted to.
 */
data class MessageStreamInfo(
    val id: String
)
