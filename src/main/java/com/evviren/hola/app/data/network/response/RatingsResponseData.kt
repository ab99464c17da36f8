/*
 * Three non-null integer tallies named win, draw and lost.
 */
package com.evviren.hola.app.data.network.response

data class RatingsResponseData(
    val win: Int,
    val draw: Int, val lost: Int,
)
