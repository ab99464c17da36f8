package com.evviren.hola.app.data.network.response

/**
 * isFollowed is var, so a follow can be shown at once without reloading the page.
 * storyViewType: 0 no story, 1 story not viewed, 2 story viewed.
 */
data class TrendingUser(
    val userId: String,
    val username: String,
    val profilePictureUrl: String?,
    val popularity: Int,
    val storyViewType: Int,
    var isFollowed: Boolean
)
