/*
 * Supplies the repository that the story player holder view model sends through.
 */
package com.evviren.hola.app.mvvm.story.holder

interface StoryPlayerHolderDependencyProvider {
    fun getStoryHolderRepository(): StoryHolderRepository
}
