/*
 * A socket event that carries a stream message id and its nullable reaction value.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

data class StreamMessageReactResponse(val streamMessageId: String, val reaction: String?) :
    BaseStreamSocketEvent()
