/*
 * Describes one outgoing message. The target id, type and text must always be given, while the
 * call id and each attachment, story and reply field default to null, so a caller passes only the
 * fields it needs.
 */
package com.evviren.hola.app.data.network.request

import com.evviren.hola.app.provider.model.data.Audio
import com.evviren.hola.app.provider.model.data.Gif
import com.evviren.hola.app.provider.model.data.StoryQuestion
import com.evviren.hola.app.provider.model.data.StoryReaction

data class SendMessageRequest(
    val withId: String,
    val type: String,
    val text: String,
    val callId: String? = null,
    val privatePhoto: Photo? = null,
    val video: Video? = null,
    val audio: Audio? = null,
    val gif: Gif? = null,
    val story: String? = null,
    val storyReaction: StoryReaction? = null,
    val storyQuestion: StoryQuestion? = null,
    val repliedTo: String? = null
)
