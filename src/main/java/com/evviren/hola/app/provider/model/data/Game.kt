/*
 * Immutable value record of a game id, withId, mode, type and ended flag.
 */
package com.evviren.hola.app.provider.model.data

data class Game(
    val id: String,
    val withId: String,
    val mode: String,
    val type: String,
    val endedGame: Boolean
)
