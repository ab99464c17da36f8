/*
 * Wraps one non-null streamId.
 */
package com.evviren.hola.app.data.network.request

data class StreamFollowUserRequestModel(
    val streamId: String
)
