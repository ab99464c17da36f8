package com.evviren.hola.app.mvvm.story

import com.evviren.hola.app.mvvm.discover.StoryViewType

/**
 * A user's story state as the server sends it (hasStory); each key is the StoryViewType value.
 */
enum class StoryViewTypes(val key: Int) {
    NO_STORY(StoryViewType.NO_STORY),
    NOT_VIEWED(StoryViewType.NOT_VIEWED),
    VIEWED(StoryViewType.VIEWED)
}
