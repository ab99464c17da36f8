/*
 * Records which slider page is selected and passes each selection to at most one listener. Scroll
 * callbacks are ignored.
 */
package com.evviren.hola.app.mvvm.profile

import androidx.viewpager.widget.ViewPager

import com.smarteist.autoimageslider.SliderPager

class HolaSliderHandle(private val mSliderPager: SliderPager) : ViewPager.OnPageChangeListener {
    /**
     * Starts at 0 and changes only when a page is selected.
     */
    private var mCurrentPosition: Int = 0
    private var currentPageListener: CurrentPageListener? = null

    /**
     * A later call replaces the earlier listener.
     */
    internal fun setCurrentPageListener(currentPageListener: CurrentPageListener) {
        this.currentPageListener = currentPageListener
    }

    /**
     * on Page Selected callback for change listener
     *
     * @param position
     */
    override fun onPageSelected(position: Int) {
        mCurrentPosition = position
        // With no listener set, the position is still recorded.
        if (currentPageListener != null) {
            currentPageListener!!.onCurrentPageChanged(position)
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    interface CurrentPageListener {
        fun onCurrentPageChanged(currentPosition: Int)
    }
}
