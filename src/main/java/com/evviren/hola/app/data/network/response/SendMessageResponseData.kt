/*
 * Data payload holding one non-null Message; TranslateMessageResponse reuses it.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Message

data class SendMessageResponseData(
    val message: Message
)
