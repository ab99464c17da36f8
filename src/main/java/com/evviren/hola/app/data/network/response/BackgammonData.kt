/*
 * Pairs a BackgammonGame with an integer moveTimeout; both are required and non-null.
 */
package com.evviren.hola.app.data.network.response

data class BackgammonData(
    val game: BackgammonGame,
    val moveTimeout: Int
)
