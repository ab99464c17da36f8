/*
 * Turns touches on the board into calls to two registered callbacks, and snaps a touch point to
 * the nearest line slot, either as pixel positions for drawing the cursor or as grid indices.
 * moveCursorImage and removeCursorImage show and hide the cursor view. loadBoard, clearBoard and
 * performBoxesMove pass work to the view and run the caller's callback only when the view's end
 * listener fires. Both listeners must be registered before the first touch arrives.
 */
package com.evviren.hola.app.mvvm.game.boxes

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.base.ActionEndListener
import com.evviren.hola.app.mvvm.base.Callback
import kotlin.math.abs
import kotlin.reflect.KFunction

class BoxesViewController(private val gameView:BoxesView,private val calculations:BoxesCalculations):View.OnTouchListener{

    /**
     * Reading this before registerOnCursorMoveListener has run throws
     * UninitializedPropertyAccessException. The function must take two Float arguments and return
     * Boolean, because onTouch casts it to that type.
     */
    lateinit var cursorMoveListener: KFunction<Boolean>
    lateinit var cursorUpListener: KFunction<Boolean>
    /**
     * Set only from the end listeners of loadBoard and performBoxesMove, so it holds the move
     * whose drawing last finished.
     */
    var lastMove:BoxesMove? = null
    var canTouch = true


    public fun registerOnCursorMoveListener(cursorMoveListener: KFunction<Boolean>) {
        this.cursorMoveListener = cursorMoveListener
    }

    public fun registerOnCursorUpListener(cursorUpListener: KFunction<Boolean>) {
        this.cursorUpListener = cursorUpListener
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTouch(view:View?, m:MotionEvent):Boolean {
        var handled = false
        // Only the first pointer's coordinates are used, so extra fingers are ignored.
        val pointerCount = m.pointerCount

        if (pointerCount > 0) {
            val x = m.getX(0)
            val y = m.getY(0)

            // the registered listeners take the touch coordinates (x, y)
            when (m.actionMasked) {
                // A press is handled like a drag, so the cursor appears at once under the finger.
                MotionEvent.ACTION_DOWN -> {
                    handled = (cursorMoveListener as (Float, Float) -> Boolean)(x, y)
                }

                MotionEvent.ACTION_UP -> {
                    handled = (cursorUpListener as (Float, Float) -> Boolean)(x, y)
                }

                MotionEvent.ACTION_MOVE -> {
                    handled = (cursorMoveListener as (Float, Float) -> Boolean)(x, y)
                }
            }
        }

        // Any other action, such as ACTION_CANCEL, leaves this false.
        return handled
    }

    public fun getCursorLocation(x:Float,y:Float):BoxesCursorHelper?{

        //out scope
        if(y>calculations.screenSizeWidth || y<0f)return null

        val xLineDiffs = calculations.lineLocationHorizontal.map{abs(it-x)}
        val yLineDiffs = calculations.lineLocationVertical.map{abs(it - y)}

        val xDotDiffs = calculations.dotLocationHorizontal.map{abs(it-x)}
        val yDotDiffs = calculations.dotLocationVertical.map{abs(it-y)}

        val compareValue:Float

        // Whichever axis has the closer line wins. Example: line lists [50,150], dot lists
        // [0,100,200], touch (60,95): the nearest x difference is 10 and the nearest y difference
        // is 45, so the false branch gives helper(50, 100, false). Ties also take the false
        // branch.
        val helper = when (xLineDiffs.min() > yLineDiffs.min()) {
            true -> {
                val minXDot = xDotDiffs.indexOf(xDotDiffs.min())
                val minYVertical =  yLineDiffs.indexOf(yLineDiffs.min())
                compareValue = calculations.dotLocationHorizontal[minXDot]
                BoxesCursorHelper(compareValue,calculations.lineLocationVertical[minYVertical],true)
            }

            false -> {
                val minXHorizontal = xLineDiffs.indexOf(xLineDiffs.min())
                val minYDot =  yDotDiffs.indexOf(yDotDiffs.min())
                compareValue = calculations.dotLocationVertical[minYDot]
                BoxesCursorHelper(calculations.lineLocationHorizontal[minXHorizontal],compareValue,false)
            }
        }

        return helper
    }


    public fun getBoardCoordinates(x:Float,y:Float):BoxesCoordinateHelper?{

        //out scope
        if(y>calculations.screenSizeWidth || y<0f)return null

        // The lists are paired with x and y the other way round from getCursorLocation. The result
        // is list indices rather than pixel positions, and indexOf picks the first index on a tie.
        val xLineDiffs = calculations.lineLocationVertical.map{abs(it-x)}
        val yLineDiffs = calculations.lineLocationHorizontal.map{abs(it - y)}

        val xDotDiffs = calculations.dotLocationVertical.map{abs(it-x)}
        val yDotDiffs = calculations.dotLocationHorizontal.map{abs(it-y)}


        val helper = when (xLineDiffs.min() > yLineDiffs.min()) {
            true -> {

                val minYHorizontal =  yLineDiffs.indexOf(yLineDiffs.min())

                val minXDot = xDotDiffs.indexOf(xDotDiffs.min())

                BoxesCoordinateHelper(minYHorizontal,minXDot,true)
            }

            false -> {
                val minYDot =  yDotDiffs.indexOf(yDotDiffs.min())
                val minXVertical = xLineDiffs.indexOf(xLineDiffs.min())

                BoxesCoordinateHelper(minYDot,minXVertical,false)
            }
        }

        return helper
    }



    public fun moveCursorImage(boxesCursorHelper:BoxesCursorHelper,occupied:Boolean){

        // Width and height swap with orientation, so one cursor size serves both line directions.
        val cursorHeight = if(boxesCursorHelper.vertical){calculations.tapSwipe_height}else{calculations.tapSwipe_width}
        val cursorWidth = if(boxesCursorHelper.vertical){calculations.tapSwipe_width}else{calculations.tapSwipe_height}

        // Each of the four orientation and occupied combinations selects its own drawable.
        val cursorImage = when{
            (boxesCursorHelper.vertical && occupied)->{R.drawable.boxes_tap_swipe_no_move}
            (boxesCursorHelper.vertical && !occupied)->{R.drawable.boxes_tap_swipe}
            (!boxesCursorHelper.vertical && occupied)->{R.drawable.boxes_tap_swipe_no_move_vertical}
            else->{R.drawable.boxes_tap_swipe_vertical}
        }


        val lp = RelativeLayout.LayoutParams(
            calculations.convertSize(cursorWidth),
            calculations.convertSize(cursorHeight),
        )
        gameView.cursor.layoutParams = lp
        // Subtracting half the converted size centers the cursor on the snapped point.
        gameView.cursor.x = boxesCursorHelper.x - calculations.convertSize(cursorWidth)*.5f
        gameView.cursor.y = boxesCursorHelper.y - calculations.convertSize(cursorHeight)*.5f
        gameView.cursor.setBackgroundResource(cursorImage)
        gameView.cursor.visibility = View.VISIBLE

    }

    public fun removeCursorImage(){
        gameView.cursor.visibility = View.GONE
    }

    public fun loadBoard(boxMap:List<String>,horizontalLines:List<String>,verticalLines:List<String>,lastMove: BoxesMove?,callback: Callback<Any>){
        val listener = ActionEndListener{
            // Stored only after the view finishes loading, not when the call is made.
            this.lastMove = lastMove
            callback.call(null)
        }
        gameView.loadBoard(boxMap,horizontalLines,verticalLines,lastMove,listener)
    }

    public fun clearBoard(callback: Callback<Any>){
        val listener = ActionEndListener {

            callback.call(null)
        }
        gameView.clearBoard(listener)
    }

    public fun performBoxesMove(boxesMove:BoxesMove,completedBoxes:Array<Point>?,callback: Callback<Any>){
        val listener = ActionEndListener{
            lastMove = boxesMove
            callback.call(null)
        }
        // The view gets both the previous move and the new one. A second call made before this
        // listener fires passes the same previous move again.
        gameView.performBoxesMove(lastMove,boxesMove,completedBoxes,listener)
    }





    public fun setLoading(loading:Boolean){
        canTouch = !loading
    }


}
