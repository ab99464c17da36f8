/*
 * Carries the available games as a non-null array of GameInfo entries.
 */
package com.evviren.hola.app.data.network.response

data class AvailableGameData(
    val availableGames: Array<GameInfo>
)
