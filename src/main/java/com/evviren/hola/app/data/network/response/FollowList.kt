package com.evviren.hola.app.data.network.response

/**
Represents a snapshot of a user's follow relationship, including both following and followers.
 */
data class FollowList(
    val follower: List<Follow>?,

    val following: List<Follow>?,

    val hasMore: Boolean
)
