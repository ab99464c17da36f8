/*
 * Extends BaseResponse with a nullable CallHistoryData payload, so readers must null-check data.
 */
package com.evviren.hola.app.data.network.response

data class CallHistoryResponse(val data: CallHistoryData?) : BaseResponse()
