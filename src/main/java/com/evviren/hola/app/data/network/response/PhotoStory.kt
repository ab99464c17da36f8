/*
 * Holds a photo's size, MIME type, filename, URL and display URL.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.request.Size

data class PhotoStory(
    val size: Size,
    val mimeType: String,
    val filename: String,
    val url: String,
    val displayUrl: String
)
