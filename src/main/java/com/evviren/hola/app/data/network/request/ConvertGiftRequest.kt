/*
 * Wraps a single gift identifier string in one immutable request value.
 */
package com.evviren.hola.app.data.network.request

data class ConvertGiftRequest(
        val giftId: String
)
