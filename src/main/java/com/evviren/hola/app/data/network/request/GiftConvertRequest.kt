/*
 * Holds the single giftId string sent when converting a gift.
 */
package com.evviren.hola.app.data.network.request

data class GiftConvertRequest(val giftId: String)
