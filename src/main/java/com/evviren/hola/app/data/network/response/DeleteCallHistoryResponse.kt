/*
 * A BaseResponse subtype whose only added field is the withId string.
 */
package com.evviren.hola.app.data.network.response

data class DeleteCallHistoryResponse(
        val withId: String
): BaseResponse()
