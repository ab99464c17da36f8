/*
 * Mutable value record of a game's id, type, state, turn and nullable winner.
 */
package com.evviren.hola.app.provider.model.data

data class DataGame(
    var winner: String?,
    var turn: String,
    var id: String,
    var type: String,
    var state: String
)
