/*
 * Reports that a stream ended, as a BaseStreamSocketEvent with a nullable streamerId.
 */
package com.evviren.hola.app.data.network.socket.response

data class StreamEndedSocketResponse(val streamerId: String?) : BaseStreamSocketEvent()
