/*
 * Wraps call data under a data field and extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class CallsResponse(val data: CallsData) : BaseResponse()
