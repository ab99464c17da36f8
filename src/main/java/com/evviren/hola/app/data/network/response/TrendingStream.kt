package com.evviren.hola.app.data.network.response

/**
 * A trending stream with its user and view count.
 */
data class TrendingStream(
    val streamUser: StreamModel
)

fun TrendingStream.mapToStreamActivityBundle() = streamUser.mapToStreamActivityBundle()
