/*
 * Wraps a StreamInfo payload under data and extends BaseResponse, like the other responses.
 */
package com.evviren.hola.app.data.network.response

data class StreamInfoResponse(
    val data: StreamInfo
) : BaseResponse()
