/*
 * Pairs a Story with its own createdAt date for history previews.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class StoryHistoryPreviewData(
    val createdAt: Date,
    val story: Story
)
