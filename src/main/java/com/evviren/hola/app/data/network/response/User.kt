/*
 * Holds a user's id, username, photo and integer story flag; only id can be reassigned.
 */
package com.evviren.hola.app.data.network.response

data class User(
        var id: String,
        val username: String,
        val photo: PhotoResponse,
        val hasStory: Int
)
