/*
 * Tests how GameItem.getStatus reads one game from each player's id and which games
 * doesBelongToMyTurn keeps. The game helper sets "a" in one field and "b" as the With partner, so
 * each assertion reads the same game from both sides.
 */
package com.evviren.hola.app.mvvm.game

import com.evviren.hola.app.data.network.response.GameItem
import com.evviren.hola.app.data.network.response.RecentGameStatus
import com.evviren.hola.app.data.network.response.With
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * How a recent game reads to each of its two players, and which games the My turn tab keeps.
 */
class RecentGameStatusTest {

    /**
     * By default the game is regular, it is b's turn, there is no winner, and it cannot be ended.
     */
    private fun game(state: String, mode: String = "regular", turn: String = "b", winner: String? = null, canGameEnd: Boolean = false) =
        GameItem("g1", "g1", Date(), mode, state, turn, "MatchPairs", Date(), "a", winner,
            With("b", "bee", null, 0, "", "", "", "", "female", "TR", null, null, true), canGameEnd)

    @Test
    fun eachPlayerSeesTheGameFromTheirSide() {
        val requested = game("requested")
        assertEquals(RecentGameStatus.USER_REQUEST, requested.getStatus("a"))
        assertEquals(RecentGameStatus.REMOTE_REQUEST, requested.getStatus("b"))
        // Challenge mode changes only the receiving side's request status.
        assertEquals(RecentGameStatus.REMOTE_REQUEST_CHALLENGE, game("requested", mode = "challenge").getStatus("b"))
        assertEquals(RecentGameStatus.REMOTE_TURN, game("active").getStatus("a"))
        assertEquals(RecentGameStatus.USER_TURN, game("active").getStatus("b"))
        // the one waiting may end a game whose move time ran out; the one on turn sees that coming
        assertEquals(RecentGameStatus.USER_CAN_END, game("active", canGameEnd = true).getStatus("a"))
        assertEquals(RecentGameStatus.REMOTE_CAN_END, game("active", canGameEnd = true).getStatus("b"))
        // An ended game with a null winner reads as a draw to both players.
        assertEquals(RecentGameStatus.DRAW, game("ended").getStatus("a"))
        assertEquals(RecentGameStatus.WIN, game("ended", winner = "a").getStatus("a"))
        assertEquals(RecentGameStatus.LOSE, game("ended", winner = "a").getStatus("b"))
        // A null user id gives no status at all.
        assertNull(game("active").getStatus(null))
    }

    @Test
    fun myTurnTabKeepsRequestsToMeAndMyTurnsOnly() {
        // A request counts for its receiver b.
        assertTrue(game("requested").doesBelongToMyTurn("b"))
        assertTrue(game("active").doesBelongToMyTurn("b"))
        assertFalse(game("active").doesBelongToMyTurn("a"))
        // A game that can be ended is dropped from the tab, even while it is b's turn.
        assertFalse(game("active", canGameEnd = true).doesBelongToMyTurn("b"))
        assertFalse(game("ended", winner = "b").doesBelongToMyTurn("b"))
    }
}
