/*
 * Holds a game's two user ids, id, questions and per-user scores.
 */
package com.evviren.hola.app.data.network.response

data class RemixGameResponse(
    val userId: String,
    val withId: String,
    val questions: List<RemixQuestion>,
    val userScores: List<RemixScore>,
    val id: String,
)
