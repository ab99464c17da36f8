/*
 * Wraps ChatConversationData in a response type that extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ChatConversationResponse(val data: ChatConversationData) : BaseResponse()
