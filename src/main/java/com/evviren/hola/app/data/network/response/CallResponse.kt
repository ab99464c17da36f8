/*
 * Extends BaseResponse with a non-null CallResponseData payload.
 */
package com.evviren.hola.app.data.network.response

data class CallResponse(val data: CallResponseData) : BaseResponse()
