/*
 * Holds a list of InAppNotifications together with a non-null hasMore flag.
 */
package com.evviren.hola.app.data.network.response

data class InAppNotificationResponseBody(
    val notifications:List<InAppNotifications>,
    val hasMore:Boolean
)
