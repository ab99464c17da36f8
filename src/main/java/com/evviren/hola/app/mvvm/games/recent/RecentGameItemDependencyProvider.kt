/*
 * Gives each recent game row its resource manager, the current user's id, which may be null, and a
 * callback for every tap, keyed by ids.
 */
package com.evviren.hola.app.mvvm.games.recent

import com.evviren.hola.app.managers.ResourceManager

interface RecentGameItemDependencyProvider {
    val resourceManager: ResourceManager
    fun onClickEndGame(id: String)
    fun onClickHide(id: String)
    fun onClickProfilePhoto(withId: String)
    fun onClickGameItem(gameId: String, withId: String, gameMode: String, gameType: String)
    fun onClickStoryCircle(withId: String)
    fun getUserId(): String?
}
