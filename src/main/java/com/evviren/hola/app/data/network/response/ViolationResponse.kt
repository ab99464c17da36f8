/*
 * Wraps a ViolationResponseBody as non-null data, extending BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ViolationResponse(
    val data: ViolationResponseBody
) : BaseResponse()
