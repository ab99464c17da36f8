/*
 * Wraps read-receipt data; unlike the sibling responses, it does not extend BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ChatReadReceiptResponse(
    val data: ChatReadReceiptData,
)
