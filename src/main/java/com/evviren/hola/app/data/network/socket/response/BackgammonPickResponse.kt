/*
 * Backgammon pick payload with a from index, the game id and the BackgammonGame, extending
 * BaseResponse.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BackgammonGame
import com.evviren.hola.app.data.network.response.BaseResponse

data class BackgammonPickResponse(
    val from: Int,
    val gameId: String,
    val game: BackgammonGame
): BaseResponse()
