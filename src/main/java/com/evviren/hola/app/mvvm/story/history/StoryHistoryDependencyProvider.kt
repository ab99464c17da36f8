/*
 * Declares what a story history host supplies: its story repository, self user id, resource
 * manager and activity.
 */
package com.evviren.hola.app.mvvm.story.history

import android.app.Activity
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.story.StoryRepository

interface StoryHistoryDependencyProvider {

    val storyRepository: StoryRepository
    val selfUserId: String
    val resourceManager: ResourceManager
    val activity: Activity
}
