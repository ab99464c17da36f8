/*
 * Wraps one integer count received as a stream socket response.
 */
package com.evviren.hola.app.data.network.socket.response

data class StreamCountResponse(
    val count: Int
)
