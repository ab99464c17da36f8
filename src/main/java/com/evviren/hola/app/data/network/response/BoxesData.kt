/*
 * Pairs a nullable boxes game with an integer move timeout.
 */
package com.evviren.hola.app.data.network.response

data class BoxesData(
    val game: BoxesGame?,
    val moveTimeout: Int
)
