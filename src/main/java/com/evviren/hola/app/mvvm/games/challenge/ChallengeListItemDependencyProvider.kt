/*
 * Row callbacks: the own id hides that row's button, resources style the row, and handlers serve
 * avatar and button taps.
 */
package com.evviren.hola.app.mvvm.games.challenge

import com.evviren.hola.app.managers.ResourceManager

interface ChallengeListItemDependencyProvider {
    val selfUserId: String
    val resourceManager: ResourceManager
    fun navigateToProfile(withId: String)
    fun navigateToStory(withId: String)
    fun onChallenge(withId: String, gameType: String)
    fun onContinue(withId: String, gameType: String)
}
