/*
 * Carries only a queue id, held as a mutable string.
 */
package com.evviren.hola.app.data.network.response

data class QueueTimeoutData(
    var queueId: String
)
