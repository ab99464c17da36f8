package com.evviren.hola.app.provider.model.data

/**
 * Видео-файл
 */
data class Video(
    val mimeType: String,
    val size: Size,
    val isBlurred: Boolean?,
    val videoURL: String?,
    val thumbnailURL: String?
)
