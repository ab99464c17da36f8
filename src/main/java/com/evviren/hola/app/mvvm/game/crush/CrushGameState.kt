/*
 * Holds crush-specific match state on top of GameState: tile arrays, score, moves left, seed and
 * the indices of the swap to send. Changes the UI must react to go through methods that mark the
 * state changed and notify observers with an update type, so use setLeftMoves rather than
 * assigning movesLeft when observers must hear of it. clear() resets only the inherited turn and
 * sync fields.
 */
package com.evviren.hola.app.mvvm.game.crush

import com.evviren.hola.app.data.network.response.DiamondScore
import com.evviren.hola.app.mvvm.game.GameState

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

open class CrushGameState(
    gameMode_: String,
    board_: IntArray,
    jellies_: IntArray,
    userId_: String,
    withId_: String,
    seed: Int,
    turn_: String,
    id_: String,
    state_: String,
    winner_: String,
    _moveTimeout: Int,
    _expiresAt: Date,
    _updatedAt: Date,
    _score: DiamondScore,
    _movesLeft: Int,
    _gameType: String
) : GameState(
    id_,
    gameMode_,
    _gameType,
    userId_,
    withId_,
    turn_,
    state_,
    winner_,
    _moveTimeout,
    _expiresAt,
    _updatedAt
) {

    var board: IntArray
    var jellies: IntArray
    var score: DiamondScore
    var movesLeft: Int = 0
    var currentUserId: String
    var currentSeed: Int = 0
    var randomSeeds: IntArray? = null

    var isShuffled: Boolean = false
    var isWaitingForSwapResponse = false
    private var mustSendSwap: Boolean = false

    var swapIndexOne = 0
        private set
    var swapIndexTwo = 0
        private set

    init {
        board = jellies_
        jellies = board_
        score = _score
        movesLeft = _movesLeft
        currentUserId = ""
        currentSeed = seed
    }

    fun setShuffleNotification() {
        setChanged()
        notifyObservers(GameState.UPDATE_TYPE_SHUFFLING)
    }

    fun setLeftMoves(movesLeft: Int) {
        this.movesLeft = movesLeft
        setChanged()
        notifyObservers(GameState.UPDATE_TYPE_MOVES_LEFT)
    }

    fun clear() {
        turn = ""
        isMyTurn = false
        totalTurnTime = 0
        remainingTurnTime = 0
        // New AtomicBoolean instances replace the old ones, so any code still holding the previous
        // objects keeps reading their old values.
        mustResync = AtomicBoolean(false)
        hasInitialized = AtomicBoolean(false)
    }

    /**
     * Stores the indices and the array before notifying, so observers of UPDATE_TYPE_SEND_SWAP
     * read this swap's values.
     */
    private fun sendSwap(indexOne: Int, indexTwo: Int, board: IntArray) {
        swapIndexOne = indexOne
        swapIndexTwo = indexTwo
        jellies = board
        mustSendSwap = true
        setChanged()
        notifyObservers(GameState.UPDATE_TYPE_SEND_SWAP)
    }

    fun doShuffle() {
        setChanged()
        notifyObservers(GameState.UPDATE_TYPE_DO_SHUFFLE)
    }

    /**
     * Assigns blocks to board before the shared send step, which then puts the board argument into
     * jellies; sendSwapDiamonds skips the first assignment.
     */
    fun sendSwapJellies(indexOne: Int, indexTwo: Int, board: IntArray, blocks: IntArray) {
        this.board = blocks
        sendSwap(indexOne, indexTwo, board)
    }

    fun sendSwapDiamonds(indexOne: Int, indexTwo: Int, board: IntArray) {
        sendSwap(indexOne, indexTwo, board)
    }
}
