/*
 * Carries only a user's id, username and nullable photo.
 */
package com.evviren.hola.app.data.network.response

data class WithCallPermissions(
    val id: String,
    val username: String,
    val photo: PhotoResponse?,
)
