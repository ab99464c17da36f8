/*
 * Holds one lookingFor string, stored as given without any checks.
 */
package com.evviren.hola.app.data.network.request

data class CallEnqueueRequest(
    val lookingFor: String
)
