/*
 * Same fields as GameAcceptResponse minus gameId: four non-null strings extending BaseResponse.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BaseResponse

data class GameRejectResponse(
    val userId: String,
    val withId: String,
    val gameType: String,
    val id: String
) : BaseResponse()
