/*
 * Declares a closed set of two story action kinds, TEXT and REACTION.
 */
package com.evviren.hola.app.mvvm.story

enum class StoryActionType {
    TEXT,
    REACTION
}
