/*
 * Story gesture callbacks with empty defaults, so implementers override only the gestures they
 * handle.
 */
package com.evviren.hola.app.ui

interface StoryTouchEvents {

    fun onSwipeBottom() {}

    fun onSwipeTop() {}

    fun onSwipeLeft() {}

    fun onSwipeRight() {}

    fun onTouchRight() {}

    fun onTouchLeft() {}

    fun onLongPressStarted() {}

    fun onLongPressEnded() {}

}
