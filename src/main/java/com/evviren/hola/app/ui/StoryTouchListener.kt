/*
 * Turns raw touch events on a view into story gestures: a hold reported as a long-press start and
 * end, a release near either screen edge reported as a right or left touch, and vertical flings
 * reported as top or bottom swipes. When isCustomEnabled is set, onTouch runs the timing and edge
 * checks first. Any event they don't consume goes to handleTouch, which gives it either to the
 * view or to the GestureDetector that detects flings. touchStart and longPress carry state across
 * the events of one gesture.
 */
package com.evviren.hola.app.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import kotlin.math.abs
import timber.log.Timber

open class StoryTouchListener(ctx: Context, var viewTouchEnabled: Boolean): View.OnTouchListener, StoryTouchEvents {

    companion object {
        private const val SWIPE_VELOCITY_THRESHOLD = 100
        private const val SWIPE_THRESHOLD = 100
        /**
         * Fraction of the screen width that counts as an edge zone; with width 1080 the right zone
         * is x > 918 and the left zone is x < 162.
         */
        private const val TOUCH_SIDE_THRESHOLD = 0.15
        private const val LONG_TOUCH_THRESHOLD = 300
    }

    /**
     * Width of the default display in pixels, not of the touched view, so the edge zones are
     * measured against the whole screen.
     */
    private val width: Float
    var isCustomEnabled = true
    var touchStart = 0L
    private val gestureDetector: GestureDetector = GestureDetector(ctx, GestureListener())
    var longPress = false

    init {
        val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val displaymetrics = DisplayMetrics()
        display.getMetrics(displaymetrics)

        width = displaymetrics.widthPixels.toFloat()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        if (isCustomEnabled) {
            Timber.d("onTouch")
            when (event.action) {
                MotionEvent.ACTION_DOWN -> touchStart = System.currentTimeMillis()

                MotionEvent.ACTION_MOVE -> {
                    // A long press is only recognised on a MOVE event; e.g. DOWN at 1000 ms and
                    // MOVE at 1350 ms gives 350 > 300, so it starts once and the flag blocks
                    // repeats.
                    if (System.currentTimeMillis() - touchStart > LONG_TOUCH_THRESHOLD && !longPress) {
                        longPress = true
                        onLongPressStarted()
                        return true
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (longPress) {
                        onLongPressEnded()
                        longPress = false
                        return true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (longPress) {
                        onLongPressEnded()
                        longPress = false
                        return true
                    }

                    // event.x is view-relative but is divided by the display width, so the ratio
                    // is exact only when the view spans the screen.
                    if (event.x / width > 1 - TOUCH_SIDE_THRESHOLD) {
                        onTouchRight()
                        return true
                    }
                    if (event.x / width < 0.0 + TOUCH_SIDE_THRESHOLD) {
                        onTouchLeft()
                        return true
                    }
                }
            }

            // While a long press is active, every event is consumed here and never reaches the
            // view or the gesture detector.
            if (longPress) {
                return true
            }
        }

        // Reached when custom handling is off or the event was not consumed above.
        return handleTouch(event, v)
    }

    private fun handleTouch(event: MotionEvent, view: View): Boolean {
        // With viewTouchEnabled the view's own handling replaces fling detection entirely.
        return if (viewTouchEnabled) {
            view.onTouchEvent(event)
        } else {
            gestureDetector.onTouchEvent(event)
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                val diffY = e2.y - e1.y
                // A fling must travel more than 100 px vertically and exceed 100 px/s vertical
                // velocity; positive diffY means the finger moved down the screen.
                if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    return true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }

        /**
         * Returning true from onDown keeps the detector tracking the gesture so that onFling can
         * later fire.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }
}
