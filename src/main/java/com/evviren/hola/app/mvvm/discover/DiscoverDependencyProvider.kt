/*
 * Lists what the discover screen needs from its host: resources, a repository, story view-holder
 * dependencies and a way to show stories by id.
 */
package com.evviren.hola.app.mvvm.discover

import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.discover.viewholder.StoryViewHolderDependencyProvider

interface DiscoverDependencyProvider {

    val resourceManager: ResourceManager

    val discoverRepository: DiscoverRepository

    val storyViewHolderDependencyProvider: StoryViewHolderDependencyProvider

    fun displayStories(withId: String)
}
