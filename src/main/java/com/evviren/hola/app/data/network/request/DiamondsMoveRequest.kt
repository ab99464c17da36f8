/*
 * Groups a peer id, game mode and two integer positions, from and to.
 */
package com.evviren.hola.app.data.network.request

data class DiamondsMoveRequest(
    val withId: String,
    val gameMode: String,
    val from: Int,
    val to: Int
)
