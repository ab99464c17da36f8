/*
 * Snaps a RecyclerView by blocks of items. SnapHelper calls findTargetSnapPosition when a fling
 * starts, and findSnapView then calculateDistanceToFinalSnap when a scroll settles without one.
 * blockStart and itemsPerBlock turn any adapter position into its block's first position. Besides
 * the scroll itself, the helper reports to an optional SnapBlockCallback twice: onBlockSnap with
 * the fling's target before scrolling, and onBlockSnapped from its own scroll listener once the
 * list is idle on a block it had not reported. The listener moves with attachToRecyclerView, and
 * snappedPosition keeps repeated idle states on one block from reporting again.
 */
package com.evviren.hola.app.mvvm.profile

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Snaps a horizontal list by blocks of [blockColumns] columns: with a two-row grid and 3 columns
 * a block holds 6 items, so a fling moves one page of 6 photos. Snap positions are adapter
 * positions of a block's first item.
 */
class InstagramSnapHelper(private val blockColumns: Int) : SnapHelper() {

    /**
     * Both methods receive adapter positions of a block's first item, except where the clamp to
     * the last item gives another position.
     */
    interface SnapBlockCallback {
        fun onBlockSnap(snapPosition: Int)
        fun onBlockSnapped(snapPosition: Int)
    }

    private var recyclerView: RecyclerView? = null
    private var snapBlockCallback: SnapBlockCallback? = null
    /**
     * Starts at NO_POSITION, so the first idle state always reports.
     */
    private var snappedPosition = RecyclerView.NO_POSITION

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            // GridLayoutManager extends LinearLayoutManager, so grids pass this check; other
            // layout managers are ignored.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // With 6 items per block, a first visible position of 7 gives block start 6.
            val position = blockStart(layoutManager, layoutManager.findFirstVisibleItemPosition())
            if (position != RecyclerView.NO_POSITION && position != snappedPosition) {
                snappedPosition = position
                snapBlockCallback?.onBlockSnapped(position)
            }
        }
    }

    fun setSnapBlockCallback(callback: SnapBlockCallback?) {
        snapBlockCallback = callback
    }

    /**
     * Throws IllegalStateException, as every SnapHelper does, when the RecyclerView already has a
     * fling listener.
     */
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        // Removes the listener from the previous list, so switching lists or attaching null leaves
        // it nowhere else, and attaching the same list again does not add it twice.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            // Distance from the target's decorated start to the start padding; a view starting at
            // 120 with 16 of padding gives 104, a forward scroll that aligns it.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        } else {
            val helper = OrientationHelper.createVerticalHelper(layoutManager)
            out[1] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    /**
     * The first item of the block whose start is nearest to the list's start.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager || layoutManager.childCount == 0) return null
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        val helper = orientationHelper(layoutManager)
        var position = blockStart(layoutManager, first)
        val view = layoutManager.findViewByPosition(position)
        // If the block's first view is not laid out, or less than half of it is still past the
        // start padding, the next block is chosen; an item 300 wide whose end is 100 past the
        // padding gives 100 < 150.
        if (view == null || helper.getDecoratedEnd(view) - helper.startAfterPadding < helper.getDecoratedMeasurement(view) / 2) {
            // Clamped to the last item; the view found may still be null if that position is not
            // laid out.
            position = minOf(position + itemsPerBlock(layoutManager), layoutManager.itemCount - 1)
        }
        return layoutManager.findViewByPosition(position)
    }

    /**
     * A fling moves one block forwards or backwards from the first visible block.
     */
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager !is LinearLayoutManager || layoutManager.itemCount == 0) return RecyclerView.NO_POSITION
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION
        val velocity = if (layoutManager.canScrollHorizontally()) velocityX else velocityY
        val current = blockStart(layoutManager, first)
        // Only positive velocity moves forward. With first visible 8 and 6 per block, the current
        // block is 6, a forward fling gives 12 and a backward fling gives 6.
        val target = if (velocity > 0) current + itemsPerBlock(layoutManager) else current
        // With 14 items, a target of 18 becomes 13.
        val position = target.coerceIn(0, layoutManager.itemCount - 1)
        // Reported before SnapHelper starts the scroll, so the callback sees the target first.
        snapBlockCallback?.onBlockSnap(position)
        return position
    }

    private fun itemsPerBlock(layoutManager: RecyclerView.LayoutManager): Int {
        // In a horizontal grid the span count is the number of rows; a plain linear list counts as
        // 1. blockColumns must be positive, or blockStart divides by zero.
        val spans = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        return blockColumns * spans
    }

    private fun blockStart(layoutManager: RecyclerView.LayoutManager, position: Int): Int {
        if (position == RecyclerView.NO_POSITION) return position
        val block = itemsPerBlock(layoutManager)
        // Integer division rounds down: 11 / 6 * 6 = 6.
        return position / block * block
    }

    private fun orientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)
}
