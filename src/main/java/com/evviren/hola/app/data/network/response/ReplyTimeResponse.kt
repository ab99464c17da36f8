/*
 * Wraps the reply time payload under a data field, extending BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ReplyTimeResponse(
    val data: ReplyTimeData,
) : BaseResponse()
