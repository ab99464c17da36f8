/*
 * Data record with one callId string, shaped like EndCallResponse but a separate type.
 */
package com.evviren.hola.app.data.network.socket.response

data class InsufficientCreditsResponse(
    val callId: String
)
