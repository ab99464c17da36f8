/*
 * Lifecycle callbacks for resuming, pausing and stopping a story fragment.
 */
package com.evviren.hola.app.mvvm.story.holder

interface StoryFragmentLifecycle {
    fun onResumeStoryFragment()
    fun onPauseStoryFragment()
    fun onStopStoryFragment()
}
