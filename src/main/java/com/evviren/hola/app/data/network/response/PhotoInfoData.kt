/*
 * Immutable photo metadata: MIME type, URL, timestamps and pixel dimensions as PhotoSizeData.
 */
package com.evviren.hola.app.data.network.response

data class PhotoInfoData(
    val mimeType: String,
    val url: String,
    val createdAt: String,
    val updatedAt: String,
    val size: PhotoSizeData
)
