/*
 * Turns a drag into absolute positions for a floating view, reports each one through onDrag, and
 * snaps the view to an edge or anchor when the finger lifts. ACTION_DOWN records the offset
 * between the stored position and the finger. ACTION_MOVE adds that offset to the raw finger
 * coordinates. ACTION_UP clamps and snaps, stores the result as the next starting point, and then
 * calls onClick.
 */
package com.evviren.hola.app.ui

import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.View

abstract class DraggableTouchListener(
    initX: Int,
    initY: Int,
    private var viewWidth: Int,
    private var viewHeight: Int,
    private var tooltipWidth: Int,
    private var tooltipHeight: Int,
    private val screenSize: Size
) :
    View.OnTouchListener {

    /**
     * Offset from finger to stored position: initX 100 with rawX 150 gives -50, so a move to rawX
     * 300 yields finalX 250.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Seeded from the constructor, so a tap without any move snaps from the starting position.
     */
    private var finalX = initX.toFloat()
    private var finalY = initY.toFloat()
    private var initX = 0
    private var initY = 0

    init {
        this.initX = initX
        this.initY = initY
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                dX = initX - event.rawX
                dY = initY - event.rawY
                Log.d("DraggableTouchListener", "x = $initX, y = $initY")
                Log.d("DraggableTouchListener", "rawX = ${event.rawX}, rawY = ${event.rawY}")
                Log.d("DraggableTouchListener", "dX = $dX, dY = $dY")
            }
            MotionEvent.ACTION_MOVE -> {
                finalX = dX + event.rawX
                finalY = dY + event.rawY
                Log.d("DraggableTouchListener", "finalX = $finalX, finalY = $finalY")
                onDrag(finalX.toInt(), finalY.toInt())
            }

            /**
             * Moving item one to the nearest
             */
            MotionEvent.ACTION_UP -> {
                checkForBoundaries()
                onDragEnd()
                onClick()
            }

            else -> {
                /* Do nothing*/
            }

        }
        // Consuming every event, DOWN included, keeps MOVE and UP arriving at this listener.
        return true
    }


    /**
     * Not allow dragged item to go out of screen's boundaries
     */
    private fun checkForBoundaries() {
        if (finalX < 0)
            finalX = 0f

        if (finalY < 0)
            finalY = 0f

        if (finalX > screenSize.width - viewWidth)
            finalX =
                screenSize.width.toFloat() - viewWidth // View container width

        if (finalY > screenSize.height - viewHeight)
            finalY =
                screenSize.height.toFloat() - viewHeight // View container height

        // Horizontal snap with screen width 1080, viewWidth 200 and tooltipWidth 100: finalX 300
        // gives 540 > 400, so 0; finalX 500 gives 980.
        if (finalX != 0f || finalX != screenSize.width.toFloat() - viewWidth)
            finalX =
                if (screenSize.width / 2f > finalX + tooltipWidth) 0f else screenSize.width - viewWidth.toFloat() + tooltipWidth

        // Vertical snap to the top, middle or bottom anchor by thirds: height 1920, viewHeight
        // 200, tooltipHeight 100 and finalY 700 give (1920-200)/2 = 860.
        if (finalY != 0f || finalY != screenSize.height.toFloat() - viewHeight)
            finalY =
                if (screenSize.height / 3f > finalY - tooltipHeight) 0f else if (screenSize.height * 2f / 3f > finalY - tooltipHeight) (screenSize.height.toFloat() - viewHeight) / 2 else screenSize.height.toFloat() - viewHeight

        onDrag(finalX.toInt(), finalY.toInt())
    }

    /**
     * Runs after checkForBoundaries, so the next drag starts from the snapped position.
     */
    private fun onDragEnd() {
        initX = finalX.toInt()
        initY = finalY.toInt()
        dX = 0f
        dY = 0f
    }

    abstract fun onDrag(x: Int, y: Int)

    abstract fun onClick()
}
