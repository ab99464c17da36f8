/*
 * Paging callback that also asks to convert the gift at a position.
 */
package com.evviren.hola.app.mvvm.livestream

import com.evviren.hola.app.mvvm.core.CheckPagingListener

interface ReceivedGiftsActionListener : CheckPagingListener {
    fun convertGift(position: Int)
}
