/*
 * Pairs a reaction string with a streamMessageId, and both must be given.
 */
package com.evviren.hola.app.data.network.request

data class StreamMessageReactRequest(
    val reaction: String,
    val streamMessageId: String
)
