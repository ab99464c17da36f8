package com.evviren.hola.app.data.network.request

/**
 * Pixel size of an uploaded photo or video.
 */
data class Size(
    val width: Int,
    val height: Int
)
