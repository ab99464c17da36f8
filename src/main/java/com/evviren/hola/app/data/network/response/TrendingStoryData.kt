package com.evviren.hola.app.data.network.response

/**
 * One page of trending stories; hasMore is false on the last page.
 */
data class TrendingStoryData(
    val trendingStories: List<TrendingStory>,
    val hasMore: Boolean
)
