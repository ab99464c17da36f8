/*
 * Names a peer id, game mode and game type in one immutable value.
 */
package com.evviren.hola.app.data.network.request

data class ForceEndRequest(
    val withId: String,
    val gameMode: String,
    val gameType: String
)
