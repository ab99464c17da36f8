/*
 * Wraps one non-null Stream value under the read-only property stream.
 */
package com.evviren.hola.app.data.network.response

data class StartLiveStreamData(
    val stream: Stream
)
