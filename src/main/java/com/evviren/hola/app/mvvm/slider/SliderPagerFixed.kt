package com.evviren.hola.app.mvvm.slider

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.smarteist.autoimageslider.SliderPager
import timber.log.Timber

/**
 * The slider's pager (layout slider_view). ViewPager throws "pointerIndex out of range" when a
 * second finger lifts during a drag; such a touch event is dropped here instead of crashing.
 */
class SliderPagerFixed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SliderPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
            false
        }

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
            false
        }
}
