/*
 * Extends BaseResponse and nests UserGiftsData under data, so callers reach the list through
 * data.gifts.
 */
package com.evviren.hola.app.data.network.response

data class UserGiftsResponse(
    val data: UserGiftsData
) : BaseResponse()
