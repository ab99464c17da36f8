/*
 * Describes one available game; its nullable ongoingGame stays mutable after construction.
 */
package com.evviren.hola.app.data.network.response

data class MatchAndPlayAvailableGameInfo(
    val key: String,
    val platform: String,
    val minVersion: String,
    val index: String,
    val id: String,
    var ongoingGame: OngoingGameData?,
)
