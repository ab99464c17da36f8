/*
 * Identifies a match by gameId, withId and gameType, all non-null mutable strings.
 */
package com.evviren.hola.app.data.network.response

data class MatchData(
    var gameId: String,
    var withId: String,
    var gameType: String
)
