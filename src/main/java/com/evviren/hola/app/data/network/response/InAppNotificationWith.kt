/*
 * Holds an id, a username that may be null and a required PhotoResponse.
 */
package com.evviren.hola.app.data.network.response

data class InAppNotificationWith(
    val id: String,
    val username: String?,
    val photo: PhotoResponse
)
