/*
 * Data record holding one non-null callId string, which alone decides equality.
 */
package com.evviren.hola.app.data.network.socket.response

data class EndCallResponse(
    val callId: String
)
