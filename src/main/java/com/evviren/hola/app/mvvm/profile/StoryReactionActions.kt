package com.evviren.hola.app.mvvm.profile

/**
 * Single callback that hands a chosen StoryReactionType to its implementer.
 */
interface StoryReactionActions {
    fun onUserReaction(reaction: StoryReactionType)
}
