package com.evviren.hola.app.data.network.response

// get gift settings
data class GiftSettingsResponse(
    val data: GiftSettingsData
) : BaseResponse()
