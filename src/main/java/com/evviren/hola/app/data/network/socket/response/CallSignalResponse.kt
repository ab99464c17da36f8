/*
 * Call signal payload whose sdp, type and ice fields may each be null.
 */
package com.evviren.hola.app.data.network.socket.response

data class CallSignalResponse(
    val sdp: String?,
    val type: String?,
    val ice: IceResponse?
)
