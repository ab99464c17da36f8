/*
 * Sorts touches on a story view into side taps, vertical swipes and long presses, and forwards
 * them to StoryTouchEvents callbacks that subclasses override. DOWN records the press time and
 * start Y. A MOVE past the time threshold starts a long press. UP either ends the long press or
 * picks a tap or swipe. Events not handled here go to the view's own onTouchEvent, unless a long
 * press is active.
 */
package com.evviren.hola.app.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import timber.log.Timber

open class MultiStoryTouchListener(ctx: Context, viewTouchEnabled: Boolean) : View.OnTouchListener, StoryTouchEvents {

    companion object {
        private const val SWIPE_THRESHOLD = 0.1
        private const val SWIPE_VELOCITY_THRESHOLD = 100
        private const val TOUCH_SIDE_THRESHOLD = 0.15
        private const val LONG_TOUCH_THRESHOLD = 300
    }

    /**
     * Display size in pixels, read once at construction; tap sides and swipe distance are
     * fractions of these values.
     */
    private val width: Float
    private val height: Float
    var viewTouchEnabled = true
    var touchStart: Long = 0
    var touchStartY: Float = 0.toFloat()
    var isCustomEnabled: Boolean = true
    var longPress = false

    init {
        this.viewTouchEnabled = viewTouchEnabled
        val displaymetrics = DisplayMetrics()
        (ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displaymetrics
        );
        this.width = displaymetrics.widthPixels.toFloat()
        this.height = displaymetrics.heightPixels.toFloat()
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return if (isCustomEnabled) {
            Timber.d("onTouch")
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStart = System.currentTimeMillis()
                    touchStartY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    if (longPress) {
                        onLongPressEnded()
                        longPress = false
                        return true
                    } else {
                        // Compares view-local x with display width: at width 1080, x 950 gives
                        // about 0.88, a right tap, and x below 162 is a left tap.
                        if (event.x / width > (1 - TOUCH_SIDE_THRESHOLD)) {
                            onTouchRight()
                            return true
                        } else if (event.x / width < TOUCH_SIDE_THRESHOLD) {
                            onTouchLeft()
                            return true
                        } else if (Math.abs(touchStartY - event.y) > height * SWIPE_THRESHOLD) {
                            if (touchStartY > event.y) onSwipeTop() else {
                                onSwipeBottom()
                            }
                            return true
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    if (longPress) {
                        onLongPressEnded()
                        longPress = false
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Checked only on MOVE, so a press that produces no move events never becomes
                    // long; the flag makes onLongPressStarted fire once per press.
                    if (System.currentTimeMillis() - touchStart > LONG_TOUCH_THRESHOLD && !longPress) {
                        longPress = true
                        onLongPressStarted()
                        return true
                    }
                }
            }

            if (longPress){
                true
            } else {
                view.onTouchEvent(event)
            }

        } else {
            view.onTouchEvent(event)
        }
    }
}
