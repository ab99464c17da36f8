/*
 * Backgammon roll payload with only the game id and the BackgammonGame, and no position fields.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BackgammonGame
import com.evviren.hola.app.data.network.response.BaseResponse

data class BackgammonRollResponse(
    val gameId: String,
    val game: BackgammonGame
): BaseResponse()
