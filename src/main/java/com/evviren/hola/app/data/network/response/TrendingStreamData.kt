package com.evviren.hola.app.data.network.response

/**
 * One page of trending streams; hasMore is false on the last page.
 */
data class TrendingStreamData(
    val trendingStreams: List<TrendingStream>,
    val hasMore: Boolean
)
