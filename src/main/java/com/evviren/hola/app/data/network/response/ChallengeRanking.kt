/*
 * Pairs a game type string with its list of top ranks; both fields are mutable vars.
 */
package com.evviren.hola.app.data.network.response

data class ChallengeRanking(
        var gameType: String,
        var topRanks: List<TopRank>
)
