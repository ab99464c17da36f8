/*
 * Wraps a single non-null withId string and no other data.
 */
package com.evviren.hola.app.data.network.socket.response

data class MessageReadResponse(val withId: String)
