/*
 * Request body naming a single call by its non-null callId.
 */
package com.evviren.hola.app.data.network.request

data class CallRequest(
    val callId: String
)
