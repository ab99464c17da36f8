/*
 * Holds the list of stream messages delivered as tip messages.
 */
package com.evviren.hola.app.data.network.response

data class StreamTipMessagesData(
    val streamMessages: List<StreamMessage>
)
