/*
 * One story view record; all fields default to null, and only followed is reassignable.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class StoryView(
    val id: String? = null,
    val storyId: String? = null,
    val with: With? = null,
    val date: Date? = null,
    var followed: Boolean? = null,
    val createdAt: Date? = null,
)
