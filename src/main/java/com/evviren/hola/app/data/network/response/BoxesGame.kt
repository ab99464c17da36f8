/*
 * Holds one boxes game's two player ids, turn, board lists, last move, nullable winner, mode,
 * state and timestamps.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.game.boxes.BoxesMove
import java.util.Date

/**
 * Score is typed Any, so readers must check its runtime type before using it.
 */
data class BoxesGame(
    val userId: String,
    val withId: String,
    val turn: String,
    val score: Any,
    val boxMap: List<String>,
    val horizontalLines: List<String>,
    val verticalLines: List<String>,
    val lastMove: BoxesMove,
    val winner: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val isTurnChanged: Boolean,
    val mode: String,
    val state: String,
    val id: String,
    val expiresAt: Date
)
