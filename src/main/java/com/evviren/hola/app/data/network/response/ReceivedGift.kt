/*
 * Pairs a received gift's details with the user it came with.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.gifts.GiftInfoModel

data class ReceivedGift(
    val gift: GiftInfoModel,
    val with: StreamUser
)
