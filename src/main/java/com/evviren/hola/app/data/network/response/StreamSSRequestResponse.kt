/*
 * Stream socket event carrying the non-null id of one screenshot request.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

data class StreamSSRequestResponse (
    val screenshotRequestId: String
) : BaseStreamSocketEvent()
