/*
 * Callbacks a calls list raises for taps on a call, a profile or stories.
 */
package com.evviren.hola.app.mvvm.main.calls

import com.evviren.hola.app.data.network.response.CallsItem

interface ItemEventListener {

    fun onCallClicked(userId: String)

    fun onItemClick(call: CallsItem)

    fun openProfile(userId: String)

    fun openStories(userId: String)

}
