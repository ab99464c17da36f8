/*
 * Runs the jellies board as a queue of actions: local swaps from the view and rival swaps replayed
 * from server responses enter through addAction, and performAction dispatches each by type. A swap
 * leads to an explosion check, then destroy, free fall and another check, looping until a check
 * finds no matches. That last check either reverts an unmatched swap or closes the turn, handling
 * turn order, sync checks, server scores, shuffles and game end. Flags such as ifRivalSwap,
 * toReverse and isSent carry context between these steps and are set before a chain begins. Sync
 * actions clear and redraw the board.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.SparseArray

import androidx.lifecycle.MutableLiveData

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.evviren.hola.app.data.network.response.JelliesMoveResponse
import com.evviren.hola.app.mvvm.game.GameController
import com.evviren.hola.app.mvvm.game.crush.CrushBoard
import com.evviren.hola.app.mvvm.game.crush.CrushGameController
import com.evviren.hola.app.mvvm.game.crush.CrushGameState
import com.evviren.hola.app.mvvm.game.crush.CrushUtil
import com.evviren.hola.app.mvvm.game.crush.CrushViewController
import com.evviren.hola.app.provider.helper.SoundHelper

import java.lang.ref.WeakReference
import java.util.Collections

/**
 * The state passed in goes to the base class and is also kept in jelliesGameState, which
 * handleSync may later replace with another object.
 */
class JelliesGameController(
    jelliesGameState: JelliesGameState,
    private var viewController: CrushViewController,
    context: Context
) : CrushGameController(jelliesGameState) {

    /**
     * Current game state read by every step; after handleSync it can be a different instance from
     * the one given to the base class.
     */
    var jelliesGameState: CrushGameState
    /**
     * True from the first explosion found until a check finds none; freeFallEndedLiveData posts
     * true at that point.
     */
    var isPerformingFreeFall: Boolean = false
    /**
     * Set when a swap starts and cleared when an explosion check finds no matches.
     */
    var swapIsHandling: Boolean = false
    /**
     * False for a local swap and true for a replayed server swap; it decides whether the first
     * explosion sends the move and whether the chain's end applies server scores, shuffle and end
     * state.
     */
    var ifRivalSwap: Boolean = false
    /**
     * Set together with ifRivalSwap; performFreeFall compares it with mirror to choose the column
     * order.
     */
    var toReverse: Boolean = false
    var currentUserId = ""

    /**
     * isShuffled, state and the two shuffle fields below are filled by handleSwapResponse and
     * consumed when the rival chain finishes.
     */
    var isShuffled: Boolean = false
    var state: String = ""
    /**
     * Stored only when the response reports a shuffle; the chain's end dereferences it with !!, so
     * it must be set then.
     */
    var boardSwapResponseIfShuffled: IntArray? = null
    var seedSwapResponseIfShuffled: Int = 0
    var isShuffling: Boolean = false
    var myScoreLiveData = MutableLiveData<Int>()
    var rivalScoreLiveData = MutableLiveData<Int>()
    val gameEndLiveData = MutableLiveData<Boolean>()
    val freeFallEndedLiveData = MutableLiveData<Boolean>()
    private val contextRef = WeakReference(context)
    /**
     * Keeps a local swap from being sent more than once while cascades trigger repeated explosion
     * checks; reset when a check finds nothing.
     */
    var isSent: Boolean = false
    /**
     * Server jellies used for scores at the end of a rival chain.
     */
    var jelliesSwapResponse: IntArray? = null
    /**
     * Flips the free-fall sort order relative to toReverse.
     */
    var mirror = false

    /**
     * Scores start from the state's board array, which calculateScores reads up to index 47, so it
     * needs at least 48 entries.
     */
    init {
        gameEndLiveData.postValue(false)
        this.jelliesGameState = jelliesGameState
        calculateScores(jelliesGameState.board)
        // View swaps are forwarded to handleMySwap, which ignores them while an action runs or
        // state is loading.
        viewController.registerSwapListener(object : CrushViewController.SwapListener {
            override fun onTileSwap(firstTilePlace: Point, secondTilePlace: Point) {
                handleMySwap(firstTilePlace, secondTilePlace)
            }
        })
        // Touches are checked against the current game state
        viewController.registerTouchListener(object : CrushViewController.TouchListener {
            // Accepts a touch only on this user's turn while no swap response is awaited and no
            // action runs; an off-turn touch also raises the red notification.
            override fun onTileTouch(): Boolean {
                val isMyTurn = currentUserId == this@JelliesGameController.jelliesGameState.turn
                val isLoading = this@JelliesGameController.jelliesGameState.isWaitingForSwapResponse
                if (!isMyTurn) {
                    jelliesGameState.setShowRedNotification()
                }
                return isMyTurn && (!isLoading && !isPerformingAction)
            }

        })

    }

    /**
     * Initialized after the init block runs, so nothing in init may touch it directly.
     */
    private val board = JelliesBoard()

    /**
     * Clears the rival flags so later steps treat this chain as local, and hides the hint before
     * queuing the swap.
     */
    private fun handleMySwap(firstTilePlace: Point, secondTilePlace: Point) {
        if (!isPerformingAction && !jelliesGameState.isLoading) {
            ifRivalSwap = false
            toReverse = false
            swapIsHandling = true
            val action = SwapAction(true)
            action.firstTilePlace = firstTilePlace
            action.secondTilePlace = secondTilePlace
            setHint(false)
            addAction(action)
        }

    }

    /**
     * Copies the server result into fields read when the replayed chain ends, stops waiting for a
     * response, then replays the move as a swap action. The !! on game throws if the response has
     * none.
     */
    fun handleSwapResponse(results: JelliesMoveResponse) {
        toReverse = true
        ifRivalSwap = true
        isShuffled = results.game!!.isShuffled
        state = results.game.state
        jelliesGameState.expiresAt = results.game.expiresAt
        jelliesGameState.updatedAt = results.game.updatedAt
        if (isShuffled) {
            boardSwapResponseIfShuffled = results.game.board
            seedSwapResponseIfShuffled = results.game.seed
        }
        jelliesSwapResponse = results.game.jellies
        val fromIndex: Int = results.from
        val toIndex: Int = results.to
        jelliesGameState.turn = results.game.turn
        jelliesGameState.isShuffled = results.game.isShuffled
        jelliesGameState.isWaitingForSwapResponse = false
        // Indices map onto an 8-wide grid: index 19 becomes (19 % 8, 19 / 8) = (3, 2).
        val firstTilePlace = Point(fromIndex % 8, fromIndex / 8)
        val secondTilePlace = Point(toIndex % 8, toIndex / 8)
        swapIsHandling = true
        val action = SwapAction(false)
        action.firstTilePlace = firstTilePlace
        action.secondTilePlace = secondTilePlace
        addAction(action)
    }

    /**
     * The seed array is a chain: each value is both the next index and the tile source. If
     * randomSeeds[currentSeed] is 17, currentSeed becomes 17 and the tile is 17 % 6 = 5, so tiles
     * range 0 to 5 and every value must be a valid index.
     */
    private fun generateNewTile(): Int {
        val newIndex: Int = jelliesGameState.randomSeeds!![jelliesGameState.currentSeed]
        jelliesGameState.currentSeed = newIndex
        return newIndex % 6
    }

    /**
     * Queues a board clear ahead of any sync queued later.
     */
    fun handleSyncStart() {
        addAction(SyncStartAction())
    }

    /**
     * Adopts the given state, sets the remaining turn time in milliseconds from expiresAt minus
     * now, rebuilds the local board, then queues a redraw.
     */
    fun handleSync(gameState: CrushGameState) {
        jelliesGameState = gameState
        jelliesGameState.isWaitingForSwapResponse = false
        jelliesGameState.setTurnTime(
            jelliesGameState.totalTurnTime,
            (jelliesGameState.expiresAt.time - System.currentTimeMillis()).toInt()
        )
        // With no jellies, the board is generated from the seed chain and the seed it returns
        // becomes the current one.
        if (jelliesGameState.jellies.isEmpty()) {
            jelliesGameState.currentSeed =
                board.generateBoard(jelliesGameState.randomSeeds!!, jelliesGameState.currentSeed)
        } else {
            board.set(jelliesGameState.jellies)
        }

        // With no blocks, initial blocks are placed with argument 1.
        if (jelliesGameState.board.isEmpty()) {
            board.setInitialBlocks(1)
        } else {
            board.setBlocks(jelliesGameState.board)
        }

        // On the rival's turn the turn indicator is shown one second later on the main thread.
        if (jelliesGameState.isMyTurn.not()) {
            Handler(Looper.getMainLooper()).postDelayed({
                jelliesGameState.setShowTurnIndicator()
            }, 1000)
        }

        addAction(SyncAction(board.get(), board.getBlocks()))

    }

    /**
     * True only when local jellies and blocks match the given arrays, which are reversed first if
     * board.isReverse, and the turn and seed equal the state's.
     */
    private fun isMyDataValid(
        boardState: IntArray,
        blocks: IntArray,
        turn: String,
        seed: Int
    ): Boolean {
        var isBoardStateValid = boardState
        var isBlocksValid = blocks
        if (board.isReverse) {
            isBoardStateValid = CrushUtil.reverseArr(isBoardStateValid)
            isBlocksValid = CrushUtil.reverseArr(isBlocksValid)
        }
        return CrushUtil.areSync(
            board.get(),
            isBoardStateValid
        ) && CrushUtil.areSync(
            board.getBlocks(),
            isBlocksValid
        ) && turn == jelliesGameState.turn && seed == jelliesGameState.currentSeed

    }

    /**
     * Dispatches on the action type string; an unknown type does nothing, and a non-CrushAction
     * fails the cast.
     */
    override fun performAction(gameAction: GameController.GameAction) {
        val crushAction: CrushAction = gameAction as CrushAction
        val actionType = gameAction.actionType
        if (actionType == ACTION_TYPE_MY_SWAP) {
            performMySwap(crushAction)
        } else if (actionType == ACTION_TYPE_RIVAL_SWAP) {
            performRivalSwap(crushAction)
        } else if (actionType == ACTION_TYPE_CHECK_EXPLOSION) {
            performCheckExplosion(crushAction)
        } else if (actionType == ACTION_TYPE_REVERT_SWAP) {
            performRevert(crushAction)
        } else if (actionType == ACTION_TYPE_DESTROY) {
            performDestroy(crushAction)
        } else if (actionType == ACTION_TYPE_FREE_FALL) {
            performFreeFall(crushAction)
        } else if (actionType == ACTION_TYPE_SYNC_START) {
            performSyncStart(crushAction)
        } else if (actionType == ACTION_TYPE_SYNC) {
            performSync(crushAction)
        } else if (actionType == ACTION_TYPE_HINT) {
            performHint(crushAction)
        }


    }

    /**
     * Ends the action only after the view has cleared the board.
     */
    private fun performSyncStart(crushAction: CrushAction) {
        viewController.clearBoard {
            crushAction.onActionEnd()
        }

    }

    /**
     * After drawing, a pending resync is turned into a fresh sync request; otherwise the state is
     * marked initialized and a hint offered. Clearing isShuffling here lets hints show again after
     * a shuffle.
     */
    private fun performSync(crushAction: CrushAction) {
        val action = crushAction as SyncAction
        viewController.showBoard(action.board, action.blocks) {
            if (jelliesGameState.isMustResync()) {
                jelliesGameState.setMustResync(false)
                jelliesGameState.setMustSync()
            } else {
                jelliesGameState.setHasInitialized(true)
                setHint(true)
            }
            isShuffling = false
            action.onActionEnd()

        }

    }

    /**
     * The model swap happens before the animation, so the explosion check queued after it sees the
     * swapped board.
     */
    private fun performMySwap(crushAction: CrushAction) {
        board.swapDiamonds(crushAction.firstTilePlace, crushAction.secondTilePlace)
        viewController.performSwap(crushAction.firstTilePlace, crushAction.secondTilePlace) {
            addAction(
                ExplosionCheckAction(
                    crushAction,
                    true,
                    true
                )
            )
            crushAction.onActionEnd()
        }
    }

    /**
     * Differs from performMySwap only in the two flags passed to the explosion check.
     */
    private fun performRivalSwap(crushAction: CrushAction) {
        board.swapDiamonds(crushAction.firstTilePlace, crushAction.secondTilePlace)
        viewController.performSwap(crushAction.firstTilePlace, crushAction.secondTilePlace) {
            addAction(
                ExplosionCheckAction(
                    crushAction,
                    false,
                    false
                )
            )
            crushAction.onActionEnd()
        }
    }

    private fun performCheckExplosion(crushAction: CrushAction) {
        board.checkAndExplodeDiamonds(object : CrushBoard.ExplosionCalculationListener {
            override fun onCalculated(explosionResult: List<CrushBoard.Explosion>) {
                // No matches: the swap is either undone or the chain ends and the turn is closed.
                if (explosionResult.isEmpty()) {
                    isSent = false
                    val action: ExplosionCheckAction =
                        crushAction as ExplosionCheckAction
                    swapIsHandling = false
                    // An unmatched swap is reverted and the method returns before any turn, score
                    // or sync handling.
                    if (action.canDoRevert) {
                        addAction(RevertSwapAction(crushAction))
                        crushAction.onActionEnd()
                        return
                    } else {
                        // The turn passes to the other player only if the chain's largest
                        // explosion had at most 3 tiles; with a maxExplosion of 4 the turn stays
                        // and a hint is offered.
                        if (crushAction.maxExplosion <= 3) {
                            if (crushAction.sendIfValid) {
                                jelliesGameState.isWaitingForSwapResponse = true
                                // Turn toggles between userId and withId, and the state then waits
                                // for the server's response.
                                if (jelliesGameState.turn == jelliesGameState.userId) {
                                    jelliesGameState.turn = jelliesGameState.withId
                                } else {
                                    jelliesGameState.turn = jelliesGameState.userId
                                }
                            } else {
                                setHint(true)
                            }
                        } else {
                            setHint(true)
                        }
                        if (ifRivalSwap) {
                            calculateScores(jelliesSwapResponse!!)
                            jelliesGameState.turn = jelliesGameState.turn
                            // A shuffle replaces seed and jellies with the server's, then reruns
                            // handleSync on the UI thread; isShuffling suppresses hints until
                            // performSync clears it.
                            if (isShuffled) {
                                isShuffling = true
                                jelliesGameState.currentSeed = seedSwapResponseIfShuffled
                                jelliesGameState.jellies = boardSwapResponseIfShuffled!!
                                jelliesGameState.setShuffleNotification()
                                ThreadUtils.runOnUiThread {
                                    handleSync(jelliesGameState)
                                }
                            }
                            if (state == "ended") {
                                gameEndLiveData.postValue(true)
                            }
                        }
                        // For a check that does not send, mustSync forces a sync; otherwise
                        // mustCheckValidity compares local data with the swap event and forces a
                        // sync on mismatch. The event's fields are dereferenced with !!.
                        if (!action.sendIfValid) {
                            if (crushAction.mustSync) {
                                jelliesGameState.setMustSync()
                            } else if (crushAction.mustCheckValidity) {
                                val jelliesSwapEvent: JelliesSwapEvent =
                                    crushAction.crushSwapEvent as JelliesSwapEvent
                                if (!isMyDataValid(
                                        jelliesSwapEvent.jellies!!,
                                        jelliesSwapEvent.board!!,
                                        jelliesSwapEvent.turn!!,
                                        jelliesSwapEvent.currentSeed
                                    )
                                ) {
                                    jelliesGameState.setMustSync()
                                }
                            }
                        }
                        // Closes the chain: restarts the turn timer, ends the action and reports
                        // free fall finished.
                        jelliesGameState.restartTurnTime()
                        crushAction.onActionEnd()
                        isPerformingFreeFall = false
                        freeFallEndedLiveData.postValue(true)
                    }
                    return
                }
                // Keeps the largest explosion size on the action: explosions of 3 and 5 give 5.
                for (explosion in explosionResult) {
                    crushAction.maxExplosion =
                        Math.max(explosion.numberOfExploded, crushAction.maxExplosion)
                }
                // The first explosion of a local swap sends the from and to indices with the board
                // and blocks as they are at this point.
                if (!isSent) {
                    if (!ifRivalSwap) {
                        isSent = true
                        val fromIndex: Int = CrushBoard.convertPointToIndex(crushAction.firstTilePlace)
                        val to: Int = CrushBoard.convertPointToIndex(crushAction.secondTilePlace)
                        jelliesGameState.sendSwapJellies(
                            fromIndex,
                            to,
                            board.get(),
                            board.getBlocks()
                        )
                    }
                }
                // Matches found: queues their destruction, which leads to free fall and another
                // check.
                isPerformingFreeFall = true
                addAction(
                    DestroyAction(
                        crushAction,
                        explosionResult
                    )
                )
                crushAction.onActionEnd()
            }

        })

    }

    /**
     * Swaps back in both model and view with the points reversed; the wrong-move sound plays only
     * in "regular" mode.
     */
    private fun performRevert(crushAction: CrushAction) {
        board.swapDiamonds(crushAction.secondTilePlace, crushAction.firstTilePlace)
        if (jelliesGameState.gameMode == "regular") {
            SoundHelper.play(SoundHelper.WRONG_MOVE_SOUND)
        }
        viewController.performSwap(crushAction.secondTilePlace, crushAction.firstTilePlace) {
            setHint(true)
            crushAction.onActionEnd()
        }


    }

    /**
     * The view gets the post-destroy blocks before animating the destruction, then the same tiles
     * are handed on to free fall.
     */
    private fun performDestroy(crushAction: CrushAction) {
        val action = crushAction as DestroyAction
        viewController.setPostDestroyBlocks(board.getBlocks())
        viewController.performDestroy(action.allExplodedTiles) {
            addAction(
                FreeFallAction(
                    crushAction,
                    action.allExplodedTiles
                )
            )
            action.onActionEnd()
        }
    }

    private fun performFreeFall(crushAction: CrushAction) {
        val action = crushAction as FreeFallAction
        val tiles = action.allExplodedTiles
        // Points compare by x and y, so the HashSet drops tiles reported by more than one
        // explosion.
        val actualExploded = ArrayList(HashSet(tiles))
        // The sort order decides which column draws each seeded tile first. Changing it changes
        // the resulting board. It follows the mover: a rival's move (toReverse) flips this side's
        // order, so both screens draw alike.
        if (mirror == toReverse) {
            Collections.sort(actualExploded, FreeFallAscendingComparator())
        } else {
            Collections.sort(actualExploded, FreeFallDescendingComparator())
        }
        // Groups one new tile per exploded point by column x. Each tile is inserted at the front,
        // so a column with two exploded points drawing t1 then t2 gets [t2, t1].
        var curColumn: MutableList<Int>
        var newTiles: SparseArray<List<Int>> = SparseArray()
        for (p in actualExploded) {
            if (newTiles.indexOfKey(p.x) < 0) {
                newTiles.append(p.x, ArrayList<Int>())
            }
            val newTile = generateNewTile()
            curColumn = newTiles[p.x] as MutableList<Int>
            curColumn.add(0, newTile)
        }
        // The model gets the new tiles before the animation, so the next explosion check sees the
        // refilled board.
        board.addNewTilesToColumns(newTiles)
        viewController.performFreeFall(newTiles) {
            // Re-checks the refilled board for cascades; the chain ends only when a check finds
            // nothing.
            addAction(
                ExplosionCheckAction(
                    crushAction,
                    false
                )
            )
            action.onActionEnd()

        }

    }

    /**
     * While shuffling, nothing is sent to the view; otherwise show=false sends an empty set,
     * clearing hints. The action ends either way.
     */
    private fun performHint(crushAction: CrushAction) {
        val action = crushAction as HintAction
        if (!isShuffling) {
            var hintPoints: Set<Point> = emptySet()
            if (action.show) {
                hintPoints = board.suggestion
            }
            viewController.performHint(hintPoints)
        }
        action.onActionEnd()
    }


    /**
     * A shown hint is queued only on currentUserId's turn; hiding is always queued.
     */
    private fun setHint(show: Boolean) {
        if (show) {
            if (jelliesGameState.turn == currentUserId) {
                addAction(HintAction(true))
            }
        } else {
            addAction(HintAction(false))
        }
    }

    /**
     * Reads rows 2 to 5 of an 8-wide board (indices 16 to 47): columns 0–3 score for the rival,
     * columns 4–7 for this user, each cell adding its value % 3. jellies[20] = 5 adds 2 to this
     * user's score.
     */
    fun calculateScores(jellies: IntArray) {
        var myScore = 0
        var rivalScore = 0
        for (i in 16 until 20) {
            rivalScore += (jellies[i] % 3)
        }
        for (i in 24 until 28) {
            rivalScore += (jellies[i] % 3)
        }
        for (i in 32 until 36) {
            rivalScore += (jellies[i] % 3)
        }
        for (i in 40 until 44) {
            rivalScore += (jellies[i] % 3)
        }
        rivalScoreLiveData.postValue(rivalScore)

        for (i in 20 until 24) {
            myScore += (jellies[i] % 3)
        }
        for (i in 28 until 32) {
            myScore += (jellies[i] % 3)
        }
        for (i in 36 until 40) {
            myScore += (jellies[i] % 3)
        }
        for (i in 44 until 48) {
            myScore += (jellies[i] % 3)
        }
        myScoreLiveData.postValue(myScore)

    }

    /**
     * Action type strings matched by performAction.
     */
    companion object {
        private const val TAG = "JelliesGameController"

        protected val ACTION_TYPE_MY_SWAP = "ACTION_TYPE_MY_SWAP"
        protected val ACTION_TYPE_RIVAL_SWAP = "ACTION_TYPE_RIVAL_SWAP"
        protected val ACTION_TYPE_CHECK_EXPLOSION = "ACTION_TYPE_CHECK_EXPLOSION"
        protected val ACTION_TYPE_REVERT_SWAP = "ACTION_TYPE_REVERT_SWAP"
        protected val ACTION_TYPE_DESTROY = "ACTION_TYPE_DESTROY"
        protected val ACTION_TYPE_FREE_FALL = "ACTION_TYPE_FREE_FALL"
        protected val ACTION_TYPE_SYNC_START = "ACTION_TYPE_SYNC_START"
        protected val ACTION_TYPE_SYNC = "ACTION_TYPE_SYNC"
        protected val ACTION_TYPE_HINT = "ACTION_TYPE_HINT"
    }
}
