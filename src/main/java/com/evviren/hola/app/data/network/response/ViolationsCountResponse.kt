/*
 * Wraps a ViolationsCount as the data property of a BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ViolationsCountResponse(
    val data: ViolationsCount
) : BaseResponse()
