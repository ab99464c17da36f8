/*
 * Holds only a game's state string, with no behavior attached.
 */
package com.evviren.hola.app.data.network.response

data class GameData(
    val state: String
)
