/*
 * Carries a target id and a game mode string as one request payload.
 */
package com.evviren.hola.app.data.network.request

data class RemixReadyRequest(
    val withId: String,
    val gameMode: String
)
