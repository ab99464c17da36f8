/*
 * Story reaction attached to a replied message; text and type may be null.
 */
package com.evviren.hola.app.provider.model.data

data class StoryReaction(
    val text: String?,
    val type: String?
)
