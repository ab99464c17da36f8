/*
 * Reaction kinds, each carrying the lowercase string used as its value.
 */
package com.evviren.hola.app.mvvm.profile

enum class ReactionType(val value: String) {
    LIKE("like"),
    SHOCK("shock"),
    CLAP("clap"),
    LOVE("love"),
    LAUGH("laugh"),
    CRY("cry"),
    HOT("hot"),
    TADA("tada"),
    HUNDRED("hundred"),
    COOL("cool")
}
