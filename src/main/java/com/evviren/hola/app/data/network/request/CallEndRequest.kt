/*
 * Pairs callId with a reason string, neither of which is checked here.
 */
package com.evviren.hola.app.data.network.request

data class CallEndRequest(
    val callId: String,
    val reason: String,
)
