/*
 * Backgammon place payload with a to index, the game id and the BackgammonGame, extending
 * BaseResponse.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BackgammonGame
import com.evviren.hola.app.data.network.response.BaseResponse

data class BackgammonPlaceResponse(
    val to: Int,
    val gameId: String,
    val game: BackgammonGame
): BaseResponse()
