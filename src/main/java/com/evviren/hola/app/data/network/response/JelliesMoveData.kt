/*
 * Wraps a game snapshot, where game is null when absent.
 */
package com.evviren.hola.app.data.network.response

data class JelliesMoveData(
    val game: JelliesMoveGame?
)
