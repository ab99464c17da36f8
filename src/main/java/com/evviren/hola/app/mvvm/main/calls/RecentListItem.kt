/*
 * Models the recent list's two row kinds: one call, or a group of popular users tagged with
 * indexInMap.
 */
package com.evviren.hola.app.mvvm.main.calls

import com.evviren.hola.app.data.network.response.CallsItem
import com.evviren.hola.app.data.network.response.PopularUser

sealed class RecentListItem {
    class CallItem(val data: CallsItem) : RecentListItem()
    class PopularUsersItem(val indexInMap: Int, val data: ArrayList<PopularUser>) :
        RecentListItem()
}
