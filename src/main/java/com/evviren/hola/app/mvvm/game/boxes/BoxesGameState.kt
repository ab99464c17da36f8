/*
 * Holds the Boxes-specific game state. It passes the BoxesGame fields, with the fixed game name
 * "Boxes", up to GameState, keeps the move waiting to be sent, and tells observers when a move
 * must be sent or the game has ended. Each score update ends the game once the two scores add up
 * to exactly 36.
 */
package com.evviren.hola.app.mvvm.game.boxes

import com.evviren.hola.app.data.network.response.BoxesGame
import com.evviren.hola.app.mvvm.game.GameState

class BoxesGameState(boxesGame: BoxesGame, moveOut: Int) : GameState(
        boxesGame.id,
        boxesGame.mode,
        "Boxes",
        boxesGame.userId,
        boxesGame.withId,
        boxesGame.turn,
        boxesGame.state,
        boxesGame.winner,
        moveOut,
        boxesGame.expiresAt,
        boxesGame.updatedAt) {

    /**
     * Stored before observers are notified, so the fragment's sendMove handler can read it.
     */
    var move: BoxesMove? = null
    var isWaitingForMoveResponse: Boolean = false

    override fun setCurrentScores(currentScores: Map<String?, Int>) {
        super.setCurrentScores(currentScores)
        // The check is for an exact match: 20 + 16 = 36 ends the game, while 20 + 15 does not.
        if ((myScore + rivalScore) == TOTAL_MAX_SCORE) {
            endGame()
        }
    }

    fun endGame() {
        isGameEnded = true
        // java.util.Observable skips notifyObservers unless the changed flag is set first.
        setChanged()
        notifyObservers(UPDATE_TYPE_GAME_END)
    }

    fun sendMove(move: BoxesMove) {
        this.move = move
        setChanged()
        notifyObservers(UPDATE_TYPE_SEND_MOVE)
    }

    companion object {
        const val TOTAL_MAX_SCORE = 36
        const val UPDATE_TYPE_SEND_MOVE = "UPDATE_TYPE_SEND_MOVE"
    }
}
