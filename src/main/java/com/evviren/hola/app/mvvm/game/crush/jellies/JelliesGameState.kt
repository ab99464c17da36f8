/*
 * Jellies game state that passes its arguments to CrushGameState as they are.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import com.evviren.hola.app.data.network.response.DiamondScore
import com.evviren.hola.app.mvvm.game.crush.CrushGameState
import java.util.Date

/**
 * Fills in the other superclass arguments with fixed values: a DiamondScore of (0, 0), the value 0
 * and the name "Jellies".
 */
class JelliesGameState(
        gameMode: String, board: IntArray, jellies: IntArray, userId: String, withId: String,
        seed: Int, turn: String, id: String, state: String,
        winner: String, moveTimeout: Int, expiresAt: Date, updatedAt: Date)
    : CrushGameState(
        gameMode, board, jellies, userId, withId, seed, turn, id, state, winner, moveTimeout, expiresAt, updatedAt, DiamondScore(0, 0), 0, "Jellies") {

}
