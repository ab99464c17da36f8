package com.evviren.hola.app.data.network.response

/**
 * hasStory and gameExists are var, so the list can be updated in place after a story is viewed
 * or a game is started.
 */
data class TopRank(
    val id: String,
    val username: String,
    val photo: PhotoResponse,
    val points: Int,
    var hasStory: Int,
    var gameExists: Boolean
)
