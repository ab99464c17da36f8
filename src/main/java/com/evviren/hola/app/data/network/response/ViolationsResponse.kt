/*
 * Wraps a ViolationsResponseBody as the data payload of a BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ViolationsResponse(val data: ViolationsResponseBody) : BaseResponse()
