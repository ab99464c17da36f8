/*
 * Gives the match-and-play adapter a click callback for available games, a ResourceManager for
 * names, icons and strings, and a repository.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGameInfo
import com.evviren.hola.app.managers.ResourceManager

interface MatchAndPlayDependencyProvider {
    fun onAvailableGameClicked(game: MatchAndPlayAvailableGameInfo)
    val resourceManager: ResourceManager
    val matchAndPlayRepository: MatchAndPlayRepository

}
