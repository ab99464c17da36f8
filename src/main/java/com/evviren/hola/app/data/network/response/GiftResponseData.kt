package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Message

/**
 * The chat message that carries the sent gift.
 */
data class GiftResponseData(
    val message: Message
)
