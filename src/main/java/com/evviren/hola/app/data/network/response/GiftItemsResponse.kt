package com.evviren.hola.app.data.network.response

// get gift items
data class GiftItemsResponse(
    val data: GiftItemsData
) : BaseResponse()
