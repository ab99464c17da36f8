/*
 * Pairs an optional DiamondsGame, which may be null, with an integer moveTimeout.
 */
package com.evviren.hola.app.data.network.response

data class DiamondsData(
        val game: DiamondsGame?,
        val moveTimeout: Int
)
