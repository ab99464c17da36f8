/*
 * Nests a CameraResolutionConfig under a config field, one level inside the response.
 */
package com.evviren.hola.app.data.network.response

data class CameraResolutionConfigBody(val config: CameraResolutionConfig)
