/*
 * Row callbacks from ViewersAdapter; paging comes from CheckPagingListener.
 */
package com.evviren.hola.app.mvvm.livestream

import com.evviren.hola.app.mvvm.core.CheckPagingListener

interface ViewersActionListener: CheckPagingListener {
    fun onProfileClicked(holder: ViewersAdapter.StreamViewerItemViewHolder, position: Int)
    fun onFollowClicked(position: Int)
}
