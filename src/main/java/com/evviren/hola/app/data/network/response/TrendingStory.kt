/*
 * One trending story with its owner; only storyUrl and profilePictureUrl are declared nullable.
 */
package com.evviren.hola.app.data.network.response

data class TrendingStory(
    val storyId: String,
    val storyUrl: String?,
    val userId: String,
    val username: String,
    val profilePictureUrl: String?,
    val reactionCount: Int,
    val storyViewType: Int
)
