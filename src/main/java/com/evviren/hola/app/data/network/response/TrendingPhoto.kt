/*
 * One trending photo with its owner; only photoUrl and profilePictureUrl are declared nullable.
 */
package com.evviren.hola.app.data.network.response

data class TrendingPhoto(
    val photoId: String,
    val photoUrl: String?,
    val userId: String,
    val username: String,
    val profilePictureUrl: String?,
    val reactionCount: Int,
    val storyViewType: Int
)
