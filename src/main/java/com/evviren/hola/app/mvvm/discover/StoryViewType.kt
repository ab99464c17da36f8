package com.evviren.hola.app.mvvm.discover

/**
 * Plain Int constants; callers compare raw values, so the three must stay distinct.
 */
object StoryViewType {

    /**
     * Describes there is no stories
     */
    const val NO_STORY = 0

    /**
     * Describes there is unviewed stories
     */
    const val NOT_VIEWED = 1

    /**
     * Describes there is viewed stories
     */
    const val VIEWED = 2
}
