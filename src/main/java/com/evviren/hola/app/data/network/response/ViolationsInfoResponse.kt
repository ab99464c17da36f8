/*
 * Wraps a ViolationsInfoResponseBody as the data property of a BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ViolationsInfoResponse(
    val data: ViolationsInfoResponseBody
) : BaseResponse()
