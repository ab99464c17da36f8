/*
 * Wraps the rankings under data, giving the path data, challengeRankings, then topRanks.
 */
package com.evviren.hola.app.data.network.response

data class ChallengeRankingResponse(
        var data: ChallengeRankingData
) : BaseResponse()
