/*
 * Wraps ranking data tied to a type in a response that extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ChallengeRankingWithTypeResponse(
    var data: ChallengeRankingWithTypeData,
) : BaseResponse()
