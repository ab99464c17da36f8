package com.evviren.hola.app.mvvm.profile

/**
 * Story reaction kinds, each carrying its own name in lowercase as value.
 */
enum class StoryReactionType(val value: String) {
    LAUGH("laugh"),
    SHOCK("shock"),
    LOVE("love"),
    CRY("cry"),
    HOT("hot"),
    CLAP("clap"),
    TADA("tada"),
    HUNDRED("hundred")
}
