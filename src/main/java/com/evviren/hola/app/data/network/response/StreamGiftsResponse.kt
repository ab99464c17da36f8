/*
 * Wraps a StreamGiftsData in data; unlike StreamConfigResponse, it does not extend BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class StreamGiftsResponse(
    val data: StreamGiftsData
)
