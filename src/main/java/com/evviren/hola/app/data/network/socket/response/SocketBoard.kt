/*
 * Carries the state of a two-player board exchanged over the socket: the players, turn, mode,
 * state, server and client cell lists, moves, winner and timestamps.
 */
package com.evviren.hola.app.data.network.socket.response

import java.util.Date

/**
 * Every field is a var, so a board can be changed in place; score is typed Any and is unchecked.
 */
data class SocketBoard(
    var id: String,
    var userId: String,
    var withId: String,
    var turn: String,
    var mode: String,
    var state: String,
    var board: List<Int>,
    var clientBoard: List<Int>,
    var score: Any,
    var firstMove: Int?,
    var secondMove: Int?,
    var isMatched: Boolean?,
    var isTurnChanged: Boolean?,
    var winner: String?,
    var createdAt: Date,
    var expiresAt: Date,
    var updatedAt: Date,
    )
