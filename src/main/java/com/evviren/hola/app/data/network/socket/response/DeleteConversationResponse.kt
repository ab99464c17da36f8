/*
 * Delete conversation payload carrying only a withId string, extending BaseResponse.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BaseResponse

data class DeleteConversationResponse(
    val withId: String
): BaseResponse()
