/*
 * Holds the outcome of one answer: who answered, correctness, points.
 */
package com.evviren.hola.app.data.network.response

data class RemixAnswerResult(
    val answeredUserId: String?,
    val userAnswer: Int,
    val questionIndex: Int,
    val isAnswerCorrect: Boolean,
    val pointsReceived: Int,
)
