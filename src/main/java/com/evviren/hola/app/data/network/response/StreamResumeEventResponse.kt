/*
 * Stream socket event carrying a nullable streamer id for a resume.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

data class StreamResumeEventResponse(val streamerId: String?) : BaseStreamSocketEvent()
