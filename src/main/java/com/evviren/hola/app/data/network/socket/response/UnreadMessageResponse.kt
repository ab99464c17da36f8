/*
 * Socket payload with an unread message count that may be null.
 */
package com.evviren.hola.app.data.network.socket.response

data class UnreadMessageResponse(val count: Int?)
