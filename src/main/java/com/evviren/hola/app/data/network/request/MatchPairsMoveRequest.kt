/*
 * Sends one integer move together with withId and the game mode.
 */
package com.evviren.hola.app.data.network.request

data class MatchPairsMoveRequest(val move: Int, val withId: String, val gameMode: String)
