/*
 * Pairs a story id with a reason string in one request payload.
 */
package com.evviren.hola.app.data.network.request

data class ReportAndBlockStoryRequest(
    val storyId: String,
    val reason: String
)
