/*
 * Carries a stream id, language and nullable streamer id, and is Serializable for Java
 * serialization.
 */
package com.evviren.hola.app.data.network.response

import java.io.Serializable

data class BroadcasterStreamBundleData(
    val streamId: String,
    val language: String,
    val streamerId: String?
) : Serializable
