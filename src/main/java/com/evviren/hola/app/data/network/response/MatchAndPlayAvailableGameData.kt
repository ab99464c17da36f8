/*
 * Pairs the available game entries with a gender limit; data-class equality compares the array by
 * reference.
 */
package com.evviren.hola.app.data.network.response

data class MatchAndPlayAvailableGameData(
    val availableGames: Array<MatchAndPlayAvailableGameInfo>,
    val genderLimit: MatchAndPlayGenderLimitData
)
