/*
 * Forwards call-permission requests for a user id to a repository, which it fetches from its
 * dependency provider on every send.
 */
package com.evviren.hola.app.mvvm.story.holder

import com.evviren.hola.app.mvvm.core.BaseViewModel

class StoryPlayerHolderViewModel(
    private val storyPlayerHolderDependencyProvider: StoryPlayerHolderDependencyProvider
) : BaseViewModel() {

    fun sendCallPermission(withId: String) {
        storyPlayerHolderDependencyProvider.getStoryHolderRepository().sendCallPermissionRequest(withId)
    }
}
