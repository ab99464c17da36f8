/*
 * Envelope for one TrendingStreamData page; status comes from BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class TrendingStreamResponse(
    val data: TrendingStreamData
) : BaseResponse()
