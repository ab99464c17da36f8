/*
 * Result of rejecting a gift request, holding only a success flag.
 */
package com.evviren.hola.app.data.network.response

data class RejectGiftRequestingResponse(
    val success: Boolean
)
