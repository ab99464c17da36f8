/*
 * Fixes the game type of a crush game state to "Diamonds"; every other constructor argument passes
 * through unchanged, in the same order, to CrushGameState.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import com.evviren.hola.app.data.network.response.DiamondScore
import com.evviren.hola.app.mvvm.game.crush.CrushGameState
import java.util.Date

class DiamondsGameState(
    gameMode: String,
    board: IntArray,
    jellies: IntArray,
    userId: String,
    withId: String,
    seed: Int,
    turn: String,
    id: String,
    state: String,
    winner: String,
    moveTimeout: Int,
    expiresAt: Date,
    updatedAt: Date,
    score: DiamondScore,
    movesLeft: Int
) : CrushGameState(
    gameMode, board, jellies, userId, withId,
    seed, turn, id, state, winner,
    moveTimeout, expiresAt, updatedAt, score, movesLeft, "Diamonds"
)
