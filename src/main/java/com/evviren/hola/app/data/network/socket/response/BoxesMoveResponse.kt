/*
 * Boxes move payload with a row and column, a direction string, a withId string and the BoxesGame,
 * extending BaseResponse.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.BoxesGame

data class BoxesMoveResponse(
    val row: Int,
    val column: Int,
    val direction: String,
    val withId: String,
    val game: BoxesGame
): BaseResponse()
