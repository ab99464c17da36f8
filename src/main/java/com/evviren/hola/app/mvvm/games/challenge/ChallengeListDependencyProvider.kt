/*
 * Host callbacks for a challenge list: resources plus a see-all action.
 */
package com.evviren.hola.app.mvvm.games.challenge

import com.evviren.hola.app.managers.ResourceManager

interface ChallengeListDependencyProvider {
    val resourceManager: ResourceManager
    fun onSeeAll(gameType: String)
}
