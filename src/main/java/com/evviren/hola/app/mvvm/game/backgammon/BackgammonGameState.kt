/*
 * Declares the backgammon game state, which adds no members and forwards its eleven constructor
 * values to GameState, passing winner ahead of moveOut in the superclass call.
 */
package com.evviren.hola.app.mvvm.game.backgammon

import com.evviren.hola.app.mvvm.game.GameState

import java.util.Date

class BackgammonGameState(
    id: String,
    gameMode: String,
    gameType: String,
    userId: String,
    withId: String,
    turn: String,
    state: String,
    moveOut: Int,
    winner: String,
    expiresAt: Date,
    updatedAt: Date
) : GameState(id, gameMode, gameType, userId, withId, turn, state, winner, moveOut, expiresAt, updatedAt)
