/*
 * Holds two integer fields, userId and withId, used as DiamondsGame's score.
 */
package com.evviren.hola.app.data.network.response

data class DiamondScore(
    val userId: Int,
    val withId: Int
)
