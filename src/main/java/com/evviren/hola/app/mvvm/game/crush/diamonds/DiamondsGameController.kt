/*
 * Runs a two-player diamonds match-three game by turning local swaps, server swap responses and
 * sync requests into actions that performAction dispatches by actionType. A swap moves tiles in
 * DiamondsBoard, animates them through CrushViewController, and then runs explosion checks,
 * destroys, and free falls until no explosion is left. At that point the turn passes, a hint
 * appears, or a bad swap is reverted. The flags ifRivalSwap, isSent, isShuffled and state, along
 * with the stored response fields, carry data from handleSwapResponse and handleMySwap into
 * performCheckExplosion. New tiles come from diamondsGameState.randomSeeds, stepped by
 * currentSeed.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.evviren.hola.app.data.network.response.DiamondScore
import com.evviren.hola.app.data.network.socket.response.DiamondsMoveResponse
import com.evviren.hola.app.mvvm.game.GameController
import com.evviren.hola.app.mvvm.game.crush.CrushBoard
import com.evviren.hola.app.mvvm.game.crush.CrushGameController
import com.evviren.hola.app.mvvm.game.crush.CrushGameState
import com.evviren.hola.app.mvvm.game.crush.CrushUtil
import com.evviren.hola.app.mvvm.game.crush.CrushViewController
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesSwapEvent
import com.evviren.hola.app.provider.helper.SoundHelper
import java.lang.ref.WeakReference
import java.util.Collections

class DiamondsGameController constructor(
        diaGameState: DiamondsGameState, private val viewController: CrushViewController, context: Context
):CrushGameController(diaGameState){
    /**
     * Compared with diamondsGameState.turn to decide whether touches, hints and the score mapping
     * belong to this user.
     */
    var currentUserId:String = "";
    var myScoreLiveData:MutableLiveData<Int> = MutableLiveData()
    var rivalScoreLiveData:MutableLiveData<Int> = MutableLiveData()
    val gameEndLiveData:MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Ensures a local swap is sent only once per chain: set on the first non-empty explosion and
     * cleared when the chain ends.
     */
    var isSent = false;
    var swapIsHandling = false;
    /**
     * False for a local swap and true for a server-reported one; it decides whether the end of a
     * chain applies scores, shuffle and game end, and whether the swap is sent.
     */
    var ifRivalSwap = false;
    /**
     * Filled only when the response reports a shuffle; at chain end it becomes the state board
     * before handleSync runs.
     */
    var boardSwapResponseIfShuffled:IntArray? = null
    var scoreSwapResponse:DiamondScore? = null
    val freeFallEndedLiveData:MutableLiveData<Boolean> = MutableLiveData()
    var isShuffling:Boolean = false;
    var seedSwapResponseIfShuffled:Int = 0;
    var state:String = "";
    var isShuffled:Boolean = false;
    var isPerformingFreeFall: Boolean = false
    var diamondsGameState: CrushGameState
    private val board: DiamondsBoard
    private val contextRef: WeakReference<Context>
    /**
     * The listeners are registered before the board is set, and board.set must come before
     * setStartingTip because the tip reads board.suggestion.
     */
    init{
        gameEndLiveData.postValue(false)
        diamondsGameState = diaGameState
        viewController.registerSwapListener(object : CrushViewController.SwapListener {
            override fun onTileSwap(firstTilePlace: Point, secondTilePlace: Point) {
                handleMySwap(firstTilePlace, secondTilePlace)
            }
        })
        viewController.registerTouchListener(object : CrushViewController.TouchListener {
            override fun onTileTouch():Boolean {
                val isMyTurn:Boolean = currentUserId == diamondsGameState.turn
                val isWaiting:Boolean = diamondsGameState.isWaitingForSwapResponse

                if(!isMyTurn){
                    diamondsGameState.setShowRedNotification()
                }

                // Touches are accepted only on the user's own turn, while no swap response is
                // pending and no action is running; on the rival's turn, a red notification is
                // raised as well.
                return isMyTurn && (!isWaiting && !(isPerformingAction));
            }
        })
        board = DiamondsBoard()
        contextRef = WeakReference(context);
        board.set(diamondsGameState.board)
        viewController.setStartingTip(board.suggestion)
    }
    private fun handleMySwap(firstTilePlace: Point, secondTilePlace: Point) {
        // Swaps are dropped while an action runs or the state is loading, so one chain cannot
        // interleave with another.
        if (isPerformingAction || diamondsGameState.isLoading) {
            return
        }
        ifRivalSwap = false;
        swapIsHandling = true;
        val swapAction = SwapAction(true)
        swapAction.firstTilePlace = firstTilePlace
        swapAction.secondTilePlace = secondTilePlace
        setHint(false)
        addAction(swapAction)
    }

    /**
     * Stores shuffle, score and end-state data for performCheckExplosion to apply once the rival's
     * chain settles, then replays the rival's swap locally.
     */
    fun handleSwapResponse(results: DiamondsMoveResponse) {
        ifRivalSwap = true;
        isShuffled = results.game!!.isShuffled;
        state = results.game.state;
        diamondsGameState.expiresAt = results.game.expiresAt;
        diamondsGameState.updatedAt = results.game.updatedAt
        if(isShuffled){
            boardSwapResponseIfShuffled = results.game.board;
            seedSwapResponseIfShuffled = results.game.seed;
        }
        scoreSwapResponse = results.game.score
        diamondsGameState.setLeftMoves(results.game.movesLeft)

        val firstIndex:Int = results.from;
        val secondIndex:Int = results.to;
        diamondsGameState.turn = results.game.turn
        diamondsGameState.isShuffled = results.game.isShuffled
        // board indices are laid out in rows of 8 tiles
        val firstTilePlace = Point(firstIndex % 8, firstIndex / 8)
        val secondTilePlace = Point(secondIndex % 8, secondIndex / 8)
        diamondsGameState.isWaitingForSwapResponse = false;
        swapIsHandling = true
        val swapAction = SwapAction(false)
        swapAction.firstTilePlace = firstTilePlace;
        swapAction.secondTilePlace = secondTilePlace;
        addAction(swapAction)
    }

    /**
     * Uses the current seed as an index into randomSeeds and makes the value found there the next
     * seed. For example, if seeds[5] = 14 and currentSeed = 5, then currentSeed becomes 14 and the
     * tile is 14 % 6 = 2. The result depends only on randomSeeds and currentSeed.
     */
    private fun generateNewTile(): Int {
        val seeds = diamondsGameState.randomSeeds!!
        val newSeed = seeds[diamondsGameState.currentSeed]
        diamondsGameState.currentSeed = newSeed
        return newSeed % 6;
    }

    fun handleSyncStart() {
        addAction(SyncStartAction())
    }

    /**
     * Replaces the whole game state; the remaining turn time is expiresAt minus the current time
     * in milliseconds, truncated to Int.
     */
    fun handleSync(gameState: CrushGameState) {
        diamondsGameState = gameState;
        diamondsGameState.isWaitingForSwapResponse = false;
        diamondsGameState.setTurnTime(diamondsGameState.totalTurnTime,(diamondsGameState.expiresAt.time - System.currentTimeMillis()).toInt());
        diamondsGameState.setLeftMoves(diamondsGameState.movesLeft)
        val board: IntArray = diamondsGameState.board;
        // An empty board is generated from the seeds, and generateBoard returns the seed position
        // to continue from; otherwise the server board is loaded as it is.
        if(board.size == 0){
            diamondsGameState.currentSeed =this.board.generateBoard(diamondsGameState.randomSeeds!!, diamondsGameState.currentSeed)
        } else {
            this.board.set(board)
        }


        // On the rival's turn, the turn indicator is raised on the main thread one second later.
        if(!diamondsGameState.isMyTurn){
            Handler(Looper.getMainLooper()).postDelayed(
                    {
                        diamondsGameState.setShowTurnIndicator();
                    }, 1000)
        }

        // Queues the sync after the board model is updated, so the view shows exactly what the
        // model holds.
        val action = SyncAction(this.board.get())
        addAction(action)
    }

    /**
     * True only when the board matches by CrushUtil.areSync and both the turn and the seed
     * position equal the local state.
     */
    private fun isMyDataValid(board: IntArray, turn: String, seed: Int): Boolean {
        return (CrushUtil.areSync(this.board.get(), board)
                ) && turn == diamondsGameState.turn && seed == diamondsGameState.currentSeed
    }

    override fun performAction(gameAction: GameController.GameAction) {
        // Every action added by this controller is a CrushAction; an actionType not listed below
        // is ignored.
        @Suppress("NAME_SHADOWING") val gameAction = gameAction as CrushAction
        when (gameAction.actionType) {
            ACTION_TYPE_SYNC_START -> performSyncStart(gameAction)
            ACTION_TYPE_SYNC -> performSync(gameAction)
            ACTION_TYPE_MY_SWAP -> performMySwap(gameAction)
            ACTION_TYPE_RIVAL_SWAP -> performRivalSwap(gameAction)
            ACTION_TYPE_CHECK_EXPLOSION -> performCheckExplosion(gameAction)
            ACTION_TYPE_REVERT_SWAP -> performRevert(gameAction)
            ACTION_TYPE_DESTROY -> performDestroy(gameAction)
            ACTION_TYPE_FREE_FALL -> performFreeFall(gameAction)
            ACTION_TYPE_HINT -> performHint(gameAction)
            else -> {
            }
        }
    }

    private fun performSyncStart(crushAction: CrushAction) {
        // The action ends only in the clear callback, after the view has finished.
        viewController.clearBoard({ discarded: Any -> crushAction.onActionEnd() })
    }

    private fun performSync(crushAction: CrushAction) {
        val action = crushAction as SyncAction
        // After the board is shown, a pending resync is turned into a new sync request instead of
        // finishing initialization; both paths clear isShuffling so hints can show again.
        viewController.showBoard(action.board, { discarded: Any? ->
            if (diamondsGameState.isMustResync()) {
                diamondsGameState.setMustResync(false);
                diamondsGameState.setMustSync()
            } else {
                diamondsGameState.setHasInitialized(true);
                setHint(true)
            }
            isShuffling = false;
            action.onActionEnd() }
        )
    }

    private fun performMySwap(crushAction: CrushAction) {
        // The model is swapped before the animation, so the explosion check queued in the callback
        // sees the swapped board.
        board.swapDiamonds(crushAction.firstTilePlace, crushAction.secondTilePlace)
        viewController.performSwap(crushAction.firstTilePlace, crushAction.secondTilePlace, { discarded: Any? ->
            addAction(ExplosionCheckAction(crushAction, true, true))
            crushAction.onActionEnd()
        })
    }

    private fun performRivalSwap(crushAction: CrushAction) {
        // Same steps as a local swap, but the explosion check is created with other flags, so it
        // is never reverted or sent.
        board.swapDiamonds(crushAction.firstTilePlace, crushAction.secondTilePlace)
        viewController.performSwap(crushAction.firstTilePlace, crushAction.secondTilePlace, { discarded: Any? ->
            addAction(ExplosionCheckAction(crushAction, false, false))
            crushAction.onActionEnd()
        })
    }

    private fun performCheckExplosion(crushAction: CrushAction) {
        // Empty explosions mean the chain has settled: revert, pass the turn, or hint, then apply
        // any rival data and run the validity checks. Non-empty explosions record the largest
        // group size and queue a destroy.
        board.checkAndExplodeDiamonds(object : CrushBoard.ExplosionCalculationListener {
            override fun onCalculated(explosions: List<CrushBoard.Explosion>) {
                if (explosions.isEmpty()) {
                    isSent = false;
                    val explosionCheckAction: ExplosionCheckAction =
                            crushAction as ExplosionCheckAction
                    swapIsHandling = false;
                    if (explosionCheckAction.canDoRevert) {
                        addAction(RevertSwapAction(crushAction))
                        crushAction.onActionEnd()
                        return
                    }
                    // A chain whose largest explosion exceeded 3 only shows a hint here and does
                    // not flip the turn.
                    if (crushAction.maxExplosion > 3) {
                        setHint(true)
                    } else {
                        if (crushAction.sendIfValid) {
                            diamondsGameState.isWaitingForSwapResponse = true
                            // Flips the turn locally between userId and withId; for example, turn
                            // == userId becomes withId while the response is awaited.
                            if(diamondsGameState.turn == diamondsGameState.userId)
                                diamondsGameState.turn = diamondsGameState.withId
                            else
                                diamondsGameState.turn = diamondsGameState.userId
                        } else {
                            setHint(true)
                        }
                    }
                    if(ifRivalSwap){
                        handleScores(scoreSwapResponse!!);
                        if(isShuffled){
                            isShuffling = true;
                            diamondsGameState.currentSeed = seedSwapResponseIfShuffled
                            diamondsGameState.board = boardSwapResponseIfShuffled!!;
                            diamondsGameState.setShuffleNotification();
                            // Shuffled rival data reaches the board through a full handleSync on
                            // the UI thread, which also queues a fresh sync.
                            ThreadUtils.runOnUiThread(Runnable { handleSync(diamondsGameState) })
                        }
                        if(state == "ended"){
                            gameEndLiveData.postValue(true)
                        }
                    }
                    if (!explosionCheckAction.sendIfValid) {
                        // Only swaps that are not sent are checked: mustSync forces a sync, and
                        // mustCheckValidity compares the event's board, turn and seed with local
                        // state.
                        if (crushAction.mustSync) {
                            diamondsGameState.setMustSync()
                        } else if (crushAction.mustCheckValidity) {
                            val event:JelliesSwapEvent = crushAction.crushSwapEvent as JelliesSwapEvent
                            if (!isMyDataValid(event.board!!, event.turn!!, event.currentSeed)) {
                                diamondsGameState.setMustSync()
                            }
                        }
                    }
                    diamondsGameState.restartTurnTime();
                    isPerformingFreeFall = false;
                    crushAction.onActionEnd();
                    // Signals the end of the whole chain, after the turn timer restarts and the
                    // action ends.
                    freeFallEndedLiveData.postValue(true);
                } else {
                    for (explosion in explosions) {
                        crushAction.maxExplosion = Math.max(explosion.numberOfExploded, crushAction.maxExplosion)
                    }
                    // The swap is sent at its first explosion, with the board as it is after the
                    // swap and before any tiles are destroyed.
                    if(!isSent && !ifRivalSwap){
                        isSent = true;
                        val idx1:Int = CrushBoard.convertPointToIndex(crushAction.firstTilePlace);
                        val idx2: Int = CrushBoard.convertPointToIndex(crushAction.secondTilePlace);
                        diamondsGameState.sendSwapDiamonds(idx1, idx2, board.get());
                    }
                    isPerformingFreeFall = true;
                    addAction(DestroyAction(crushAction, explosions))
                    crushAction.onActionEnd()
                }
            }
        })
    }

    private fun performRevert(crushAction: CrushAction) {
        // The arguments are passed in reverse order to undo the swap in both the model and the
        // animation.
        board.swapDiamonds(crushAction.secondTilePlace, crushAction.firstTilePlace)
        // The wrong-move sound plays only in the "regular" game mode.
        if(diamondsGameState.gameMode == "regular"){
            SoundHelper.play(SoundHelper.WRONG_MOVE_SOUND)
        }
        viewController.performSwap(crushAction.secondTilePlace, crushAction.firstTilePlace, { discarded: Any? ->
            setHint(true)
            crushAction.onActionEnd()
        })
    }

    private fun performDestroy(crushAction: CrushAction) {
        val action: DestroyAction = crushAction as DestroyAction
        viewController.performDestroy(action.allExplodedTiles, { discarded: Any? ->
            addAction(FreeFallAction(crushAction, action.allExplodedTiles))
            action.onActionEnd()
        })
    }

    private fun performFreeFall(crushAction: CrushAction) {
        val action = crushAction as FreeFallAction
        // Passing the tiles through a HashSet removes duplicates, so a tile hit by two explosions
        // is refilled only once.
        val allExplodedTilesList: MutableList<Point> = ArrayList<Point>(HashSet(action.allExplodedTiles))
        // order tiles by column, then by row
        Collections.sort(allExplodedTilesList, object : Comparator<Point> {
            override fun compare(o1: Point, o2: Point): Int {
                val o1XComparedToOt2X = Integer.compare(o1.x, o2.x)
                return if (o1XComparedToOt2X == 0) Integer.compare(o1.y, o2.y) else o1XComparedToOt2X
            }
        })
        // Maps each column to its new tiles. Each new tile is inserted at the head of the list, so
        // the last tile generated for a column comes first. For example, sorted tiles (2,3),
        // (2,5), (4,1) give column 2 → [t2, t1] and column 4 → [t3]. The sort fixes the order in
        // which seeds are used.
        val affectedColumns: SparseArray<MutableList<Int>> = SparseArray<MutableList<Int>>()
        for (p in allExplodedTilesList) {
            if (affectedColumns.indexOfKey(p.x) < 0) {
                affectedColumns.append(p.x, ArrayList())
            }
            val newTile:Int = generateNewTile();
            affectedColumns[p.x]!!.add(0, newTile)
        }
        board.addNewTilesToColumns(affectedColumns)
        viewController.performFreeFall(affectedColumns, { discarded: Any? ->
            addAction(ExplosionCheckAction(crushAction, false))
            action.onActionEnd()
        })
    }

    private fun performHint(crushAction: CrushAction) {
        val action = crushAction as HintAction
        // Hints are skipped during a shuffle, but the action still ends so the chain continues.
        if (!isShuffling) {
            viewController.performHint(if (action.show) board.suggestion else emptySet())
        }
        action.onActionEnd()
    }

    /**
     * A hint is shown only on the current user's turn, while a hide request is always queued.
     */
    private fun setHint(show: Boolean) {
        if (show) {
            if (diamondsGameState.turn == currentUserId) {
                addAction(HintAction(true))
            }
        } else {
            addAction(HintAction(false))
        }
    }

    /**
     * DiamondScore holds scores by role; they are mapped to my and rival depending on whether this
     * user is the userId side of the game.
     */
    fun handleScores(scores: DiamondScore) {
        if (diamondsGameState.userId == currentUserId) {
            myScoreLiveData.postValue(scores.userId)
            rivalScoreLiveData.postValue(scores.withId)
        } else {
            myScoreLiveData.postValue(scores.withId)
            rivalScoreLiveData.postValue(scores.userId)
        }
    }

    /**
     * Action type keys that performAction matches.
     */
    companion object {
        private const val ACTION_TYPE_SYNC_START = "ACTION_TYPE_SYNC_START"
        private const val ACTION_TYPE_SYNC = "ACTION_TYPE_SYNC"
        private const val ACTION_TYPE_MY_SWAP = "ACTION_TYPE_MY_SWAP"
        private const val ACTION_TYPE_RIVAL_SWAP = "ACTION_TYPE_RIVAL_SWAP"
        private const val ACTION_TYPE_CHECK_EXPLOSION = "ACTION_TYPE_CHECK_EXPLOSION"
        private const val ACTION_TYPE_REVERT_SWAP = "ACTION_TYPE_REVERT_SWAP"
        private const val ACTION_TYPE_DESTROY = "ACTION_TYPE_DESTROY"
        private const val ACTION_TYPE_FREE_FALL = "ACTION_TYPE_FREE_FALL"
        private const val ACTION_TYPE_HINT = "ACTION_TYPE_HINT"
    }
}
