/*
 * Immutable event that carries the GiftInfo the user selected; as a data class it compares by
 * value.
 */
package com.evviren.hola.app.mvvm.livestream

import com.evviren.hola.app.data.network.response.GiftInfo

data class StreamSendGiftEvent(
    val selectedGift: GiftInfo
)
