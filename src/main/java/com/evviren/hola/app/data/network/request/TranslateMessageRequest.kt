/*
 * Request body naming one message by its non-null messageId.
 */
package com.evviren.hola.app.data.network.request

data class TranslateMessageRequest(
    val messageId: String
)
