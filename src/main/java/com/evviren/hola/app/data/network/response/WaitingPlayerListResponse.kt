/*
 * Wraps WaitingPlayerListData as the data payload of a BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class WaitingPlayerListResponse(val data: WaitingPlayerListData) : BaseResponse()
