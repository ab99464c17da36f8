/*
 * Wraps StreamViewersData in a data field, on top of BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class StreamViewersResponse(val data: StreamViewersData) : BaseResponse()
