/*
 * Holds a game countdown: game id, question index and its expiry time.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class RemixCountDownResponse(
    val gameId: String,
    val expiresAt: Date,
    val questionIndex: Int,
)
