/*
 * Wraps a Status alongside a StoryViewsList held in data.
 */
package com.evviren.hola.app.data.network.response

data class StoryViewsResponse(
    val status: Status,
    val data : StoryViewsList)
