/*
 * Adds a GiftResponseData payload, under data, to the BaseResponse fields.
 */
package com.evviren.hola.app.data.network.response

data class GiftResponse(
    val data: GiftResponseData
) : BaseResponse()
