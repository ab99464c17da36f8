/*
 * ICE candidate fields, all nullable; sdpMLineIndex is var, so holders may reassign it.
 */
package com.evviren.hola.app.data.network.socket.response

data class IceResponse(
    val candidate: String?,
    val sdpMid: String?,
    var sdpMLineIndex: Int?
)
