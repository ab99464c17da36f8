/*
 * Top of the camera config chain, reached as data, then config, then width, height and fps.
 */
package com.evviren.hola.app.data.network.response

data class CameraResolutionConfigResponse(val data: CameraResolutionConfigBody): BaseResponse()
