/*
 * Wraps intro video data as a BaseResponse subtype; its data is non-nullable.
 */
package com.evviren.hola.app.data.network.response

data class IntroVideoResponse(
    val data: IntroVideoResponseData
) : BaseResponse()
