/*
 * Bundles an optional photo, an optional video and optional story elements, and any of the three
 * may be null.
 */
package com.evviren.hola.app.data.network.request

data class SendStoryRequest(
    val photo: Media?,
    val video: VideoMedia?,
    val elements: StoryElements?
)
