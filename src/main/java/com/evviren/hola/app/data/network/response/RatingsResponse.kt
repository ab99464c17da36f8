/*
 * Extends BaseResponse with nullable RatingsResponseData holding win, draw and lost counts.
 */
package com.evviren.hola.app.data.network.response

data class RatingsResponse(val data: RatingsResponseData?) : BaseResponse()
