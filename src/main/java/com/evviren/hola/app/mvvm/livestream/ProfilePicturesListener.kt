/*
 * Paging callback that also reports when an item position attaches to the window.
 */
package com.evviren.hola.app.mvvm.livestream

import com.evviren.hola.app.mvvm.core.CheckPagingListener

interface ProfilePicturesListener: CheckPagingListener {
    fun onItemAttachedToWindow(position: Int)
}
