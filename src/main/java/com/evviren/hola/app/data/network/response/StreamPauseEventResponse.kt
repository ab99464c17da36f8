/*
 * Stream socket event carrying a nullable streamer id for a pause.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

data class StreamPauseEventResponse (
    val streamerId: String?
) : BaseStreamSocketEvent()
