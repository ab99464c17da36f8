package com.evviren.hola.app.mvvm.core

/**
 * The current fragment implements this so BaseActivity can offer it the back press before anything
 * else.
 */
interface BackPressable {
    /**
     * @return true to stop the pressed type from being dispatched to other listeners/views etc
     */
    fun onBackPressed(): Boolean
}
