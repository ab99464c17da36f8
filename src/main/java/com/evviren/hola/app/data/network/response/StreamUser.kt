/*
 * Shared user shape for viewers and motivators: mutable id, username and photo.
 */
package com.evviren.hola.app.data.network.response

data class StreamUser(
    var id: String,
    val username: String,
    val photo: PhotoResponse,
)
