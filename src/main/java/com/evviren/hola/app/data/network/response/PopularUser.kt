/*
 * Holds a popular user's id, username, photo and Int-typed hasStory value.
 */
package com.evviren.hola.app.data.network.response

data class PopularUser(
    val id: String,
    val username: String,
    val photo: PhotoResponse,
    val hasStory: Int
)
