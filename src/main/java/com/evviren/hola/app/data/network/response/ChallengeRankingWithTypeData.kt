/*
 * Holds only a TopRank list, with no gameType field beside it as ChallengeRanking has.
 */
package com.evviren.hola.app.data.network.response

data class ChallengeRankingWithTypeData(
    var topRanks: List<TopRank>,
)
