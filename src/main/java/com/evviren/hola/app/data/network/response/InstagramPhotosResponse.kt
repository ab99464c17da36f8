/*
 * Wraps Instagram photos as a BaseResponse subtype; its data is non-nullable.
 */
package com.evviren.hola.app.data.network.response

data class InstagramPhotosResponse(
    val data: InstagramPhotos
) : BaseResponse()
