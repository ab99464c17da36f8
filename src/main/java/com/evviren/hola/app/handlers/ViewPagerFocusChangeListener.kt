/*
 * Callback contract reporting whether a pager's current fragment gained or lost focus.
 */
package com.evviren.hola.app.handlers

interface ViewPagerFocusChangeListener {
    fun onCurrentFragmentChanged(hasFocus: Boolean)
}
