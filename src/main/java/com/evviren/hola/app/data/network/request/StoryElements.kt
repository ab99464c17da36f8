/*
 * Groups an optional question element and an optional location element, and either or both may be
 * null.
 */
package com.evviren.hola.app.data.network.request

data class StoryElements(
    val question: QuestionElement?,
    val location: LocationElement?
)
