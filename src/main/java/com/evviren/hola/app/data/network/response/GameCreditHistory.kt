/*
 * Holds a game's mode and type strings as plain response data.
 */
package com.evviren.hola.app.data.network.response

data class GameCreditHistory(
    val gameMode: String,
    val gameType: String
)
