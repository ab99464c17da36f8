package com.evviren.hola.app.data.network.response

/**
 * One page of trending users; hasMore is false on the last page.
 */
data class TrendingUserData(
    val trendingUsers: List<TrendingUser>,
    val hasMore: Boolean
)
