/*
 * Holds a list of ChallengeRanking entries, each carrying its own game type and TopRank list.
 */
package com.evviren.hola.app.data.network.response

data class ChallengeRankingData(
        var challengeRankings: List<ChallengeRanking>
)
