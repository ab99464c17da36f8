/*
 * Socket payload with a non-null unread notification count, unlike UnreadMessageResponse.
 */
package com.evviren.hola.app.data.network.socket.response

data class UnreadNotificationResponse(val count: Int)
