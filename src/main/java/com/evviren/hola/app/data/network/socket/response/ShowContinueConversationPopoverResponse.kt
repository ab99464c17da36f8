/*
 * Holds a call id with current and expiry dates for a popover; Serializable allows Java
 * serialization.
 */
package com.evviren.hola.app.data.network.socket.response

import java.io.Serializable
import java.util.Date

data class ShowContinueConversationPopoverResponse(
    val callId: String,
    val currentDate: Date,
    val expiresAt: Date,
    val popular: Boolean?
): Serializable
