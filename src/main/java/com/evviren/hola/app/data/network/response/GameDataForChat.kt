/*
 * Holds a game's state, key and mode strings as plain response data.
 */
package com.evviren.hola.app.data.network.response

data class GameDataForChat(
    val state: String,
    val gameKey: String,
    val gameMode: String
)
