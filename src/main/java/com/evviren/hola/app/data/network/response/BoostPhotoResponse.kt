/*
 * Extends BaseResponse with boost photo details that may be null.
 */
package com.evviren.hola.app.data.network.response

data class BoostPhotoResponse(
    val data: BoostPhotoData?
) : BaseResponse()
