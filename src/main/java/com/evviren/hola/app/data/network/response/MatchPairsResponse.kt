/*
 * Wraps an optional MatchPairsData in a BaseResponse, so data may be null.
 */
package com.evviren.hola.app.data.network.response

data class MatchPairsResponse(val data: MatchPairsData?) : BaseResponse()
