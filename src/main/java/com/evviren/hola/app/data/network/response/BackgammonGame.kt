/*
 * Holds one backgammon game snapshot from the network: both boards, dice, move, place and pick
 * options, per-colour counters, turn and flags, timestamps, and a winner that may be null.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

/**
 * Generated equals and hashCode compare the array fields by reference, so two snapshots with
 * identical boards are not equal.
 */
data class BackgammonGame(
    val whiteBoard: IntArray,
    val blackBoard: IntArray,
    val remainingMoves: IntArray,
    val possibleMoves: Array<IntArray>,
    val possiblePlaces: IntArray,
    val possiblePicks: IntArray,
    val dice: IntArray,
    val userId: String,
    val withId: String,
    val whitePicked: Int,
    val blackPicked: Int,
    val whiteHit: Int,
    val blackHit: Int,
    val stateIndex: Int,
    val whiteUser: String,
    val turn: String,
    val mode: String,
    val state: String,
    val isTurnChanged: Boolean,
    val isGameEnded: Boolean,
    val isPicking: Boolean,
    val createdAt: Date,
    val updatedAt: Date,
    val id: String,
    val expiresAt: Date,
    val winner: String?
)
