package com.evviren.hola.app.data.network.response

/**
 * The translated message comes back whole, with translatedText set.
 */
data class TranslateMessageResponse(
    val data: SendMessageResponseData
) : BaseResponse()
