/*
 * Payload of the gift settings response: a giftingEnabled flag and giftCount.
 */
package com.evviren.hola.app.data.network.response

data class GiftSettingsData(
    val giftingEnabled: Boolean,
    val giftCount: Int
)
