/*
 * Response whose non-null data field holds the ViewStreamData payload.
 */
package com.evviren.hola.app.data.network.response

data class ViewStreamResponse(
    val data : ViewStreamData
) : BaseResponse()
