/*
 * Wraps StreamMessagesData under data and extends BaseResponse, like the other responses.
 */
package com.evviren.hola.app.data.network.response

data class StreamMessagesResponse(
    val data: StreamMessagesData
) : BaseResponse()
