/*
 * A BaseResponse subtype carrying CreditHistoryData, which may be null.
 */
package com.evviren.hola.app.data.network.response

data class CreditHistoryResponse(val data: CreditHistoryData?): BaseResponse()
