/*
 * Holds one page of stream messages, where hasMore tells whether further messages exist.
 */
package com.evviren.hola.app.data.network.response

data class StreamMessagesData(
    val messages: List<StreamMessage>,
    val hasMore: Boolean
)
