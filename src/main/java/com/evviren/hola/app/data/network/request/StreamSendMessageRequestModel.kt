/*
 * Adds a text property to BaseStreamRequestModel, and streamId is only a constructor parameter
 * passed to the base, not a property of its own. As a plain class, not a data class, it gets no
 * generated copy or toString.
 */
package com.evviren.hola.app.data.network.request

class StreamSendMessageRequestModel(
    streamId: String,
    val text: String
) : BaseStreamRequestModel(streamId)
