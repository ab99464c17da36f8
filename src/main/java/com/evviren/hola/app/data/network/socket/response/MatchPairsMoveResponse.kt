/*
 * Data record of a move integer, withId and non-null SocketBoard; not a BaseResponse.
 */
package com.evviren.hola.app.data.network.socket.response

data class MatchPairsMoveResponse(
    val move: Int,
    val withId: String,
    val game: SocketBoard
)
