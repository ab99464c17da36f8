/*
 * Describes one browsed user; id is the only var, so only it can be reassigned.
 */
package com.evviren.hola.app.data.network.response

data class BrowseUser(
    var id: String,
    val username: String,
    val photo: PhotoResponse,
    val hasStory: Int,
    val popular: Boolean,
    val subscribed: Boolean
)
