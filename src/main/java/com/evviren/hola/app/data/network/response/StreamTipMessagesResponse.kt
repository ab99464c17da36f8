/*
 * Response envelope whose data field holds the tip message list.
 */
package com.evviren.hola.app.data.network.response

data class StreamTipMessagesResponse(
    val data: StreamTipMessagesData,
) : BaseResponse()
