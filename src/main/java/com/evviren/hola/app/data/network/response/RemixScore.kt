/*
 * Pairs a user id with that user's score within one game.
 */
package com.evviren.hola.app.data.network.response

data class RemixScore(
    val userId: String,
    val score: Int,
)
