/*
 * Models one game record and maps its state, mode, turn, winner and canGameEnd to a
 * RecentGameStatus from a caller-supplied user id's viewpoint; doesBelongToMyTurn narrows that to
 * three statuses.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class GameItem(
    val id: String,
    val gameId: String,
    val createdAt: Date,
    val mode: String,
    val state: String,
    val turn: String,
    val type: String,
    val updatedAt: Date,
    val userId: String,
    val winner: String?,
    val with: With,
    val canGameEnd: Boolean
){
    /**
     * Returns null for a null or blank id, or for any unmatched state or requested mode; matching
     * is exact and case-sensitive.
     */
    fun getStatus(userId: String?): RecentGameStatus? {
        if (userId.isNullOrBlank()) return null
        return when (state) {
            "ended" -> when (winner) {
                // A null winner on an ended game is a draw; any other winner than userId is a
                // loss.
                null -> RecentGameStatus.DRAW
                userId -> RecentGameStatus.WIN
                else -> RecentGameStatus.LOSE
            }

            "requested" -> when (mode) {
                "regular" -> when (userId) {
                    // Request where turn equals userId, e.g. both "u1", gives REMOTE_REQUEST;
                    // otherwise USER_REQUEST.
                    turn -> RecentGameStatus.REMOTE_REQUEST
                    else -> RecentGameStatus.USER_REQUEST
                }
                "challenge" -> when (userId) {
                    turn -> RecentGameStatus.REMOTE_REQUEST_CHALLENGE
                    else -> RecentGameStatus.USER_REQUEST_CHALLENGE
                }
                else -> null
            }
            "active" -> when (userId) {
                // canGameEnd outranks whose turn it is: turn == userId then yields REMOTE_CAN_END,
                // not USER_TURN.
                turn -> if (canGameEnd)
                    RecentGameStatus.REMOTE_CAN_END else RecentGameStatus.USER_TURN

                else -> if (canGameEnd)
                    RecentGameStatus.USER_CAN_END else RecentGameStatus.REMOTE_TURN
            }

            else -> null
        }
    }

    /**
     * True only for REMOTE_REQUEST_CHALLENGE, REMOTE_REQUEST or USER_TURN; a null status yields
     * false.
     */
    fun doesBelongToMyTurn(userId: String?): Boolean {
        return getStatus(userId) == RecentGameStatus.REMOTE_REQUEST_CHALLENGE
                || getStatus(userId) == RecentGameStatus.REMOTE_REQUEST
                || getStatus(userId) == RecentGameStatus.USER_TURN

    }
}
