/*
 * Turns touches on an 8x8 tile grid into swap requests and drives the board animations (show,
 * clear, swap, explode, free fall) through the view. A shared canTouch flag gates input while a
 * press is held or an animation runs. A press records and dims the touched cell. A release
 * measures the drag, picks one of four directions and reports a swap to the SwapListener if the
 * target cell lies on the board. Both listener fields are lateinit, so they must be registered
 * before the first touch event arrives.
 */
package com.evviren.hola.app.mvvm.game.crush

import android.graphics.Point
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import com.evviren.hola.app.mvvm.base.ActionEndListener
import com.evviren.hola.app.mvvm.base.Callback
import com.evviren.hola.app.mvvm.base.MultipleActionsEndListener
import com.evviren.hola.app.mvvm.base.SingleActionEndListener
import com.evviren.hola.app.provider.helper.SoundHelper
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.atomic.AtomicBoolean

abstract class CrushViewController(val crushView: CrushView, private val calculations: CrushCalculations, val gameMode: String, val gameType: String) : View.OnTouchListener {

    interface TouchListener {
        fun onTileTouch(): Boolean
    }

    interface SwapListener {
        fun onTileSwap(firstTilePlace: Point, secondTilePlace: Point)
    }

    private val BOARD_SIZE = 8

    /**
     * A drag must be longer than this fraction of a tile's side to count as a swap; with 100 px
     * tiles, drags under 40 px are ignored.
     */
    private val VALID_MOVE_SWAP_DISTANCE_PERCENTAGE = 0.4

    private lateinit var touchDownTilePlace: Point

    private var touchDownPoint: Point? = null

    private lateinit var swapListener: SwapListener

    private lateinit var touchListener: TouchListener

    /**
     * Cells are addressed as (column, row), and both values must be in 0 until 8.
     */
    private fun isSwapInBound(swapToPlace: Point): Boolean {
        return (swapToPlace.x >= 0 && swapToPlace.y >= 0 && swapToPlace.x < BOARD_SIZE && swapToPlace.y < BOARD_SIZE)
    }

    fun registerSwapListener(swapListener: SwapListener) {
        this.swapListener = swapListener
    }

    fun registerTouchListener(touchListener: TouchListener) {
        this.touchListener = touchListener
    }

    /**
     * Touch handling and the perform and show methods both read and write this flag; it is false
     * while a press is held or an animation runs.
     */
    val canTouch = AtomicBoolean(true)

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Every touch hides the three starting info views, even when the touch is then refused.
        crushView.startingInfoForJellies.visibility = View.GONE
        crushView.startingInfoForDiamonds.visibility = View.GONE
        crushView.diamondStartInfoHelper.visibility = View.GONE

        // When the touch listener returns false, the event is consumed without any press tracking.
        if (!touchListener.onTileTouch()) {
            return true
        }

        val x = motionEvent.x
        val y = motionEvent.y
        // Pixel coordinates are divided by the tile side; for example, x = 250 with 100 px tiles
        // gives column 2.
        val touchedColumn = (x / calculations.tileWidthHeight).toInt()
        val touchedRow = (y / calculations.tileWidthHeight).toInt()
        val currentPoint = Point(x.toInt(), y.toInt())

        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only the upper bound is checked here. canTouch is cleared so a second press is
                // ignored until ACTION_UP or ACTION_CANCEL sets it again.
                if (canTouch.get() && touchedColumn < BOARD_SIZE && touchedRow < BOARD_SIZE) {
                    canTouch.set(false)
                    crushView.dimTile(touchedRow, touchedColumn)
                    touchDownPoint = currentPoint
                    touchDownTilePlace = Point(touchedColumn, touchedRow)
                }
            }

            MotionEvent.ACTION_UP -> {
                // a release is only handled once a press has been recorded
                touchDownPoint?.let {
                    crushView.restoreDimmedTile()
                    canTouch.set(true)
                    touchDownPoint = null
                    val swapDirection = getSwapDirection(it, currentPoint)
                    // For example, a press on (3,5) followed by a 60 px drag to the right with 100
                    // px tiles gives RIGHT, so the target is (4,5).
                    val swapToPlace = Point(touchDownTilePlace.x + swapDirection.xDiff, touchDownTilePlace.y + swapDirection.yDiff)
                    // NONE leaves the target equal to the press cell, so short drags send no swap;
                    // a drag outward from an edge cell lands off the board and is dropped.
                    if (touchDownTilePlace != swapToPlace && isSwapInBound(swapToPlace)) {
                        swapListener.onTileSwap(touchDownTilePlace, swapToPlace)
                    }
                }
            }

            // A cancel clears the press state and the dimming but reports no swap.
            MotionEvent.ACTION_CANCEL -> {
                touchDownPoint?.let {
                    crushView.restoreDimmedTile()
                    canTouch.set(true)
                    touchDownPoint = null
                }
            }
        }

        return true
    }

    private fun getSwapDirection(moveStartPoint: Point, moveEndPoint: Point): SwapDirection {
        // The straight-line length of the drag is compared with the threshold before any direction
        // is chosen.
        if (Math.hypot((moveEndPoint.x - moveStartPoint.x).toDouble(), (moveEndPoint.y - moveStartPoint.y).toDouble()) < calculations.tileWidthHeight * VALID_MOVE_SWAP_DISTANCE_PERCENTAGE) {
            return SwapDirection.NONE
        }

        val diffX = moveEndPoint.x - moveStartPoint.x
        val diffY = moveEndPoint.y - moveStartPoint.y

        // When |diffX| equals |diffY|, the horizontal direction wins.
        if (Math.abs(diffX) >= Math.abs(diffY)) {
            if (diffX >= 0) {
                return SwapDirection.RIGHT
            }
            return SwapDirection.LEFT
        } else {
            if (diffY >= 0) {
                return SwapDirection.BOTTOM
            }
            return SwapDirection.TOP
        }
    }

    /**
     * Input is disabled here and is not re-enabled when clearing ends; only a later method that
     * sets canTouch turns it back on.
     */
    fun clearBoard(callback: Callback<Any>) {
        canTouch.set(false)
        val listener = object : ActionEndListener {
            override fun onEnd() {
                callback.call(null)
            }
        }
        crushView.clearBoard(listener)
    }

    /**
     * Touch is blocked until the view reports the end of the board animation; blocks may be null
     * and are passed to the view as given.
     */
    fun showBoard(board: IntArray, blocks: IntArray?, callback: Callback<Any>) {
        canTouch.set(false)
        val listener = object : ActionEndListener {
            override fun onEnd() {
                canTouch.set(true)
                callback.call(null)
            }
        }
        crushView.showBoard(board, blocks, listener)
    }

    fun showBoard(board: IntArray, callback: Callback<Any>) {
        showBoard(board, null, callback)
    }

    /**
     * Touch stays off until the view signals that the swap animation has ended.
     */
    fun performSwap(firstTilePlace: Point, secondTilePlace: Point, callback: Callback<Any>) {
        canTouch.set(false)
        val listener = object : ActionEndListener {
            override fun onEnd() {
                canTouch.set(true)
                callback.call(null)
            }
        }
        crushView.swapTiles(firstTilePlace, secondTilePlace, listener)
    }

    /**
     * Each inner list is one group, and the groups explode one after another. With two groups,
     * onNext(0) explodes group 0, and its end emits 1, which explodes group 1. Its end emits 2,
     * which completes the processor, restores touch and calls the callback. An empty list finishes
     * at once.
     */
    fun performDestroy(tilesPlaces: List<List<Point>>, callback: Callback<Any>) {
        canTouch.set(false)
        val publisherChangePage = PublishProcessor.create<Int>()
        // each group explodes in turn; the next starts when the previous animation ends
        val function: (Int) -> Unit = { i ->
            if (i >= tilesPlaces.size) {
                publisherChangePage.onComplete()
                canTouch.set(true)
                callback.call(null)
            } else {
                val places = tilesPlaces[i]
                playDestroySound(places.size)
                crushView.explodeTiles(places, {
                    publisherChangePage.onNext(i + 1)
                })
            }
        }
        publisherChangePage.subscribe(function)
        publisherChangePage.onNext(0)
    }
    
    /**
     * Sound plays only in non-live modes for the "Jellies" or "Diamonds" types and only for group
     * sizes 3, 4 or 5; other sizes stay silent.
     */
    protected open fun playDestroySound(destroyCount: Int) {
        if (gameMode != "live" && gameType == "Jellies")
            when (destroyCount) {
                3 -> SoundHelper.play(SoundHelper.JELLYS_3_CRUSHED_SOUND)
                4 -> SoundHelper.play(SoundHelper.JELLYS_4_CRUSHED_SOUND)
                5 -> SoundHelper.play(SoundHelper.JELLYS_5_CRUSHED_SOUND)
            }
        else if (gameMode != "live" && gameType == "Diamonds")
            when (destroyCount) {
                3 -> SoundHelper.play(SoundHelper.DIAMONDS_3_CRUSHED_SOUND)
                4 -> SoundHelper.play(SoundHelper.DIAMONDS_4_CRUSHED_SOUND)
                5 -> SoundHelper.play(SoundHelper.DIAMONDS_5_CRUSHED_SOUND)
            }
    }

    /**
     * Each column's animation reports through its own SingleActionEndListener. All of these wrap
     * one MultipleActionsEndListener, created with the column count, whose end handler restores
     * touch and calls the callback.
     */
    fun performFreeFall(columnsAndNewTiles: SparseArray<out List<Int>>, callback: Callback<Any>) {
        canTouch.set(false)

        val endListener = {
            canTouch.set(true)
            callback.call(null)
        }

        val listener = MultipleActionsEndListener(columnsAndNewTiles.size(), object : ActionEndListener {
            override fun onEnd() {
                endListener()
            }
        })

        // SparseArray keys are column indices; iterating by position visits each entry once.
        for (i in 0..columnsAndNewTiles.size() - 1) {
            val column = columnsAndNewTiles.keyAt(i)
            val tilesToDrop = columnsAndNewTiles.get(column)
            crushView.freeFallColumns(column, tilesToDrop, SingleActionEndListener(listener))
        }
    }

    /**
     * The set, including null, is passed unchanged to the view.
     */
    fun performHint(pointSet: Set<Point>?) {
        crushView.showHint(pointSet)
    }

    fun setLoading(isLoading: Boolean) {
        crushView.changeLoadingVisibility(isLoading)
    }

    /**
     * The constructor order is (yDiff, xDiff), so TOP(-1, 0) moves one row up and RIGHT(0, 1)
     * moves one column right.
     */
    private enum class SwapDirection(internal var yDiff: Int, internal var xDiff: Int) {
        NONE(0, 0),
        TOP(-1, 0),
        RIGHT(0, 1),
        BOTTOM(1, 0),
        LEFT(0, -1)
    }

    fun setPostDestroyBlocks(blocks: IntArray) {
        crushView.setPostDestroyBlocks(blocks)
    }

    fun setStartingTip(places: Set<Point>) {
        crushView.diamondsStartingTip(places)
    }
}
