/*
 * Holds one waiting player's user id, game type and nullable photo URL.
 */
package com.evviren.hola.app.data.network.response

data class WaitingPlayer(
    var userId: String,
    var gameType: String,
    var photoUrl: String?
)
