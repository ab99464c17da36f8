/*
 * Reports a forced stream end, as a BaseStreamSocketEvent with a nullable streamerId.
 */
package com.evviren.hola.app.data.network.socket.response

data class StreamForceEndedResponse(val streamerId: String?) : BaseStreamSocketEvent()
