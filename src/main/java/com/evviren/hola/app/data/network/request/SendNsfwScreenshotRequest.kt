package com.evviren.hola.app.data.network.request

/**
 * Request to send a screenshot flagged as NSFW, with its detection metadata.
 */
data class SendNsfwScreenshotRequest(
    val userId: String,
    val filename: String,
    val reason: String,
    val nsfwConfidence: Float,
    val faceDetected: Boolean
)
