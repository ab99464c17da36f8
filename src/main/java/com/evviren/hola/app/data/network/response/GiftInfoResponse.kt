package com.evviren.hola.app.data.network.response

// get gift info
data class GiftInfoResponse(
    val data: GiftInfoData
) : BaseResponse()
