/*
 * Bundles withId, gameMode, a row and column pair and a direction string.
 */
package com.evviren.hola.app.data.network.request

data class BoxesMoveRequest(
    val withId: String,
    val gameMode: String,
    val row: Int,
    val column: Int,
    val direction: String
)
