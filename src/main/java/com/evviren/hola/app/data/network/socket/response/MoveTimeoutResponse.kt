/*
 * Holds five non-null strings (withId, gameMode, gameType, winner, id) and also inherits whatever
 * BaseResponse declares.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BaseResponse

data class MoveTimeoutResponse(val withId: String,
                               val gameMode: String,
                               val gameType: String,
                               val winner: String,
                               val id: String): BaseResponse()
