/*
 * Defines the actions a crush match controller works with: swaps by either player, explosion
 * checks, swap reverts, destroys, free falls, syncs and hints, all built on CrushAction. Each
 * action carries a type string from the companion and a priority. Actions built from another
 * action copy its tile places and flags, so the same swap data passes from one step to the next.
 * GameActionComparator orders actions by ascending priority.
 */
package com.evviren.hola.app.mvvm.game.crush

import android.graphics.Point

import com.evviren.hola.app.mvvm.game.GameController

abstract class CrushGameController(private val crushGameState: CrushGameState) : GameController() {
    abstract class CrushAction : GameController.GameAction {
        constructor(
            actionType: String,
            priority: Int
        ) : super(actionType, priority)

        /**
         * Copies the two tile places and the four flags from the given action. Both tile places
         * are lateinit, so the source must have them set or the copy throws
         * UninitializedPropertyAccessException. crushSwapEvent is not copied and starts as a new
         * CrushSwapEvent.
         */
        constructor(
            actionType: String,
            crushAction: CrushAction,
            priority: Int
        ) : this(actionType, priority) {
            firstTilePlace = crushAction.firstTilePlace
            secondTilePlace = crushAction.secondTilePlace
            sendIfValid = crushAction.sendIfValid
            maxExplosion = crushAction.maxExplosion
            mustCheckValidity = crushAction.mustCheckValidity
            mustSync = crushAction.mustSync
        }

        lateinit var firstTilePlace: Point
        lateinit var secondTilePlace: Point
        var crushSwapEvent: CrushSwapEvent = CrushSwapEvent()
        var sendIfValid: Boolean = false
        var maxExplosion = 0
        var mustCheckValidity = false
        var mustSync = false
    }

    /**
     * Player swaps get priority 2, while every other action here has 1, so swaps sort after them.
     */
    class SwapAction(isMine: Boolean) :
        CrushAction(if (isMine) ACTION_TYPE_MY_SWAP else ACTION_TYPE_RIVAL_SWAP, 2)

    inner class GameActionComparator : Comparator<GameController.GameAction> {
        override fun compare(actionOne: GameController.GameAction, actionTwo: GameController.GameAction): Int {
            // Negative when the first action has the lower priority value: for example, sync (1)
            // against swap (2) gives 1 - 2 = -1, so sync sorts first.
            return (actionOne.priority - actionTwo.priority)
        }
    }

    class SyncAction : CrushAction {
        var board: IntArray
        lateinit var blocks: IntArray

        constructor(
            board: IntArray,
            blocks: IntArray
        ) : super(ACTION_TYPE_SYNC, 1) {
            this.board = board
            this.blocks = blocks
        }

        /**
         * Leaves blocks unset, so reading blocks from an action built this way throws.
         */
        constructor(board: IntArray) : super(ACTION_TYPE_SYNC, 1) {
            this.board = board
        }
    }

    class SyncStartAction : CrushAction(ACTION_TYPE_SYNC_START, 1)

    class HintAction(var show: Boolean) : CrushAction(ACTION_TYPE_HINT, 1)

    class ExplosionCheckAction : CrushAction {
        var canDoRevert: Boolean = false

        constructor(
            crushAction: CrushAction,
            canDoRevert: Boolean
        ) : super(ACTION_TYPE_CHECK_EXPLOSION, crushAction, 1) {
            this.canDoRevert = canDoRevert
        }

        /**
         * Runs the two-argument constructor first, then replaces the sendIfValid copied from
         * crushAction with sendSwapIfValid.
         */
        constructor(
            crushAction: CrushAction,
            canDoRevert: Boolean,
            sendSwapIfValid: Boolean
        ) : this(crushAction, canDoRevert) {
            sendIfValid = sendSwapIfValid
        }
    }

    class RevertSwapAction(crushAction: CrushAction) :
        CrushAction(ACTION_TYPE_REVERT_SWAP, crushAction, 1)

    class DestroyAction(crushAction: CrushAction, explosions: List<CrushBoard.Explosion>) :
        CrushAction(ACTION_TYPE_DESTROY, crushAction, 1) {
        /**
         * Holds one list of tiles per explosion, in the given order, so the explosions stay
         * separate.
         */
        var allExplodedTiles: MutableList<List<Point>> = arrayListOf()

        init {
            for (explosion in explosions)
                allExplodedTiles.add(explosion.explodedTiles)
        }
    }

    class FreeFallAction(crushAction: CrushAction, explosionChunks: List<List<Point>>) :
        CrushAction(ACTION_TYPE_FREE_FALL, crushAction, 1) {
        /**
         * Flattens the chunks into one list: for example, [[a,b],[c]] becomes [a,b,c], and a tile
         * in two chunks appears twice.
         */
        var allExplodedTiles: MutableList<Point> = arrayListOf()

        init {
            for (explosion in explosionChunks)
                allExplodedTiles.addAll(explosion)
        }
    }

    companion object {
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
