/*
 * Describes a file by its Size, mimeType and filename, all required.
 */
package com.evviren.hola.app.data.network.request

data class Video(
    val size: Size,
    val mimeType: String,
    val filename: String,
)
