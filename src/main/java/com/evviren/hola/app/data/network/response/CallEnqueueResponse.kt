/*
 * Wraps nullable CallEnqueueResponseData in a BaseResponse subtype, so callers must handle null.
 */
package com.evviren.hola.app.data.network.response

data class CallEnqueueResponse(
    val data: CallEnqueueResponseData?,
) : BaseResponse()
