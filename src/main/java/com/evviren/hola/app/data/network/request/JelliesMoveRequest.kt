/*
 * Describes one move with withId, a game mode, and integer from and to values.
 */
package com.evviren.hola.app.data.network.request

data class JelliesMoveRequest(val withId: String, val gameMode: String, val from: Int, val to: Int)
