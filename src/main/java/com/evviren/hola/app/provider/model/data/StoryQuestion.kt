package com.evviren.hola.app.provider.model.data

/**
 * Вопросы к создателю видео-истории
 */
data class StoryQuestion(
    val ownerText: String,
    val viewerText: String
)
