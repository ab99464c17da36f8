/*
 * Describes one game's board, players, score, turn, state and timing.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

/**
 * Generated equals and hashCode compare the board and jellies arrays by reference, not by
 * contents.
 */
data class DiamondsGame(
    val board: IntArray,
    val jellies: IntArray,
    val userId: String,
    val withId: String,
    val score: DiamondScore,
    val movesLeft: Int,
    val isShuffled: Boolean,
    val seed: Int,
    val turn: String,
    val mode: String,
    val state: String,
    val winner: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val id: String,
    val expiresAt: Date
)
