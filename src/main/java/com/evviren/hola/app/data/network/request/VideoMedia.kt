/*
 * Has the same fields as Video plus a duration stored as a Double.
 */
package com.evviren.hola.app.data.network.request

data class VideoMedia(
    val size: Size,
    val mimeType: String,
    val filename: String,
    val duration: Double,
)
