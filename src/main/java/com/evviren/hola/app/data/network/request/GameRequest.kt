/*
 * Pairs a peer id with a game type and mode; all three are required.
 */
package com.evviren.hola.app.data.network.request

data class GameRequest(
    val withId: String,
    val gameType: String,
    val gameMode: String
)
