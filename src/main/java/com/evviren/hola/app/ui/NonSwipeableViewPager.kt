/*
 * Turns off touch-driven paging in a ViewPager while its pages keep receiving their own touches.
 */
package com.evviren.hola.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager the user cannot swipe: pages change only through setCurrentItem.
 */
open class NonSwipeableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Never intercepting leaves touches with the child pages, so their clicks and scrolls still
     * work.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    /**
     * The pager itself takes no touch, so a drag never starts a page change.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
