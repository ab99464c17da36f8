/*
 * Extends BaseResponse with a non-null ConversationDetailData payload, unlike
 * ConversationResponse's nullable data.
 */
package com.evviren.hola.app.data.network.response

data class ConversationDetailResponse(val data : ConversationDetailData) : BaseResponse()
