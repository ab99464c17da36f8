/*
 * Holds only a callId string, with data-class equality, hashing and copy.
 */
package com.evviren.hola.app.data.network.request

data class CallConnectRequest(
    val callId: String
)
