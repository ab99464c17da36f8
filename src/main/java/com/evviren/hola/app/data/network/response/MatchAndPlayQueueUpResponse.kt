/*
 * Extends BaseResponse with a nullable MatchAndPlayQueueData payload of queue and match.
 */
package com.evviren.hola.app.data.network.response

data class MatchAndPlayQueueUpResponse(
    val data: MatchAndPlayQueueData?,
) : BaseResponse()
