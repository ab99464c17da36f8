/*
 * Holds a question timer: game id, question index and its expiry time.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class RemixQuestionTimerResponse(
    val gameId: String,
    val expiresAt: Date,
    val questionIndex: Int,
)
