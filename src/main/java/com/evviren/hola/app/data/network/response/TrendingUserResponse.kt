/*
 * Envelope for one TrendingUserData page, with status inherited from BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class TrendingUserResponse(
    val data: TrendingUserData
) : BaseResponse()
