/*
 * Result of a remix answer: game state, outcome, end flag and optional winner.
 */
package com.evviren.hola.app.data.network.response

data class RemixAnswerResponse(
    val game: RemixGameResponse,
    val answerResult: RemixAnswerResult,
    val gameEnded: Boolean,
    val winnerId: String?
): BaseResponse()
