/*
 * Video story metadata; thumbnailURL alone is mutable, the other fields are fixed.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.request.Size

data class VideoStory(
    val size: Size,
    val duration: Double,
    val mimeType: String,
    val filename: String,
    val videoURL: String,
    var thumbnailURL: String

)
