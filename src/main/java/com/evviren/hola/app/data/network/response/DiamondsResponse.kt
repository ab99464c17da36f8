/*
 * Response type that carries a nullable DiamondsData payload and extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class DiamondsResponse(
    val `data`: DiamondsData?
) : BaseResponse()
