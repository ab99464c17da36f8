package com.evviren.hola.app.data.network.response

import java.util.Date

/**
 * seen is a constructor property, so changing it also changes equals and hashCode.
 */
data class InAppNotifications(
    val userId: String,
    val navTo: InAppNotificationNavTo,
    val payload: InAppNotificationPayload,
    /**This prop needs to be set as var to update from outside */
    var seen: Boolean,
    val reason: InAppNotificationReason,
    val createdAt: Date,
    val updatedAt: Date,
    val id: String,
    val with: InAppNotificationWith,
    val message: String,
    val photoURL: String?
)
