/*
 * Carries a camera setting as integer width, height and frames per second, with no range checks.
 */
package com.evviren.hola.app.data.network.response

data class CameraResolutionConfig(
        val width: Int,
        val height: Int,
        val fps: Int
)
