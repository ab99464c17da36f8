/*
 * Data record for a Diamonds move with from and to integers, withId, and a game that may be null.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.DiamondsGame

data class DiamondsMoveResponse(
    val from: Int,
    val to: Int,
    val withId: String,
    val game: DiamondsGame?
) : BaseResponse()
