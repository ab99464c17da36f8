package com.evviren.hola.app.data.network.response

/**
 * One page of trending photos; hasMore is false on the last page.
 */
data class TrendingPhotoData(
    val trendingPhotos: List<TrendingPhoto>,
    val hasMore: Boolean
)
