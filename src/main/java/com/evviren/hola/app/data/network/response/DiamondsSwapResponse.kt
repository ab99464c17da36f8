/*
 * Carries the same nullable DiamondsData payload as DiamondsResponse, but as a separate
 * BaseResponse subtype.
 */
package com.evviren.hola.app.data.network.response

data class DiamondsSwapResponse(
    val data: DiamondsData?
) : BaseResponse()
