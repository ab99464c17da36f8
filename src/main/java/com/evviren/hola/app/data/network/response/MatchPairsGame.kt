/*
 * Mutable state of one pairs game: two integer boards, a string-keyed score map, and nullable move
 * and outcome fields.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

/**
 * Equality compares all seventeen fields, the lists and map included.
 */
data class MatchPairsGame(
    var id: String,
    var userId: String,
    var withId: String,
    var turn: String,
    var mode: String,
    var state: String,
    var board: ArrayList<Int>,
    var clientBoard: ArrayList<Int>,
    var score: HashMap<String, Int>,
    var firstMove: Int?,
    var secondMove: Int?,
    var isMatched: Boolean?,
    var isTurnChanged: Boolean?,
    var winner: String?,
    var createdAt: Date,
    var expiresAt: Date,
    var updatedAt: Date,
)
