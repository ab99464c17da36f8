/*
 * Extends BaseResponse with a nullable AvailableGiftData, so callers must check for a missing gift
 * list.
 */
package com.evviren.hola.app.data.network.response

data class AvailableGiftsResponse(
    val data: AvailableGiftData?
) : BaseResponse()
