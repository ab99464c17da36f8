/*
 * Wraps GiftConvertData in its data field, with the remaining members coming from BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class GiftConvertResponse(val data: GiftConvertData) : BaseResponse()
