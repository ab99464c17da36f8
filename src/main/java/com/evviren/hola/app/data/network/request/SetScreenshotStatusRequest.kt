/*
 * Holds a user id, a filename and a face-detected flag, plus a screenshotRequestId that stays null
 * unless given.
 */
package com.evviren.hola.app.data.network.request

data class SetScreenshotStatusRequest(
    val userId: String,
    val filename: String,
    val faceDetected: Boolean,
    val screenshotRequestId: String? = null
)
