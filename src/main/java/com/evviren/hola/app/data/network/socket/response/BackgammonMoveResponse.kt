/*
 * Backgammon move payload with from and to indices, the game id and the BackgammonGame, extending
 * BaseResponse.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BackgammonGame
import com.evviren.hola.app.data.network.response.BaseResponse

data class BackgammonMoveResponse(
    val from: Int,
    val to: Int,
    val gameId: String,
    val game: BackgammonGame
): BaseResponse()
