/*
 * Extends BaseResponse, carrying a non-null SendMessageResponseData as its data property.
 */
package com.evviren.hola.app.data.network.response

data class SendMessageResponse(
    val data: SendMessageResponseData
) : BaseResponse()
