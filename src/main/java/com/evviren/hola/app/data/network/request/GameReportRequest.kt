/*
 * Holds a peer id, reason and game type, with a message that may be null.
 */
package com.evviren.hola.app.data.network.request

data class GameReportRequest(
        val withId: String,
        val reason: String,
        val gameType: String,
        val message: String?
)
