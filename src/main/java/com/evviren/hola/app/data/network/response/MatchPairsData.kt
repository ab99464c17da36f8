/*
 * Wraps one nullable MatchPairsGame; data-class equality and copy use only that field.
 */
package com.evviren.hola.app.data.network.response

data class MatchPairsData(
    val game: MatchPairsGame?,
)
