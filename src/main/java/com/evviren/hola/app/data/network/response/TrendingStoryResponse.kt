/*
 * Envelope for one TrendingStoryData page; unlike TariffResponse, data is non-null.
 */
package com.evviren.hola.app.data.network.response

data class TrendingStoryResponse(
    val data: TrendingStoryData
) : BaseResponse()
