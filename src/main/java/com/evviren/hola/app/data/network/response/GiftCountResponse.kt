/*
 * Wraps GiftCountData in its data field, extending BaseResponse for the other members.
 */
package com.evviren.hola.app.data.network.response

data class GiftCountResponse(val data: GiftCountData): BaseResponse()
