/*
 * Models one stream chat event, in which type, message, gift, date, follow and reaction may each
 * be null.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.DataGift
import java.util.Date

data class StreamMessage(
    val type: String?,
    val id: String,
    val message: String?,
    val with: StreamUser,
    val stream: MessageStreamInfo,
    val gift: DataGift?,
    val date: Date?,
    val follow: StreamFollow?,
    var reaction: String?

) {
    /**
     * Declared outside the constructor, so it starts false and is left out of equals, hashCode and
     * copy.
     */
    var isTipMessage = false
}
