/*
 * Holds an optional Message, Conversation and PhotoReaction together as the payload of a photo
 * reaction response.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.data.PhotoReaction

data class PhotoReactionData(
        val message: Message?,
        val conversation: Conversation?,
        val photoReaction: PhotoReaction?
)
