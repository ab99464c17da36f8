package com.evviren.hola.app.data.network.response

/**
 * A gift request; id names it when the partner answers.
 */
data class GiftRequestResponse(
    val id: String
) : BaseResponse()
