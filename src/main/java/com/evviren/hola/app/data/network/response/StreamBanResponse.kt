/*
 * Carries a bannedId and is typed as a BaseStreamSocketEvent subclass.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

data class StreamBanResponse(
    val bannedId: String,
) : BaseStreamSocketEvent()
