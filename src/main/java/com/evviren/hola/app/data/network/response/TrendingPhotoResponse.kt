/*
 * Envelope for one TrendingPhotoData page; here data is declared non-null.
 */
package com.evviren.hola.app.data.network.response

data class TrendingPhotoResponse(
    val data: TrendingPhotoData
) : BaseResponse()
