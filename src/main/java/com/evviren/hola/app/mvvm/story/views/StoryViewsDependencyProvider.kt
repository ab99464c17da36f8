/*
 * Gives list rows the story repository and resource manager owned by the views fragment.
 */
package com.evviren.hola.app.mvvm.story.views

import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.story.StoryRepository

interface StoryViewsDependencyProvider {
    val storyRepository: StoryRepository
    val resourceManager: ResourceManager
}
