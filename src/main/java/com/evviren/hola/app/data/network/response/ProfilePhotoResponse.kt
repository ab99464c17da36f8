/*
 * Wraps one profile photo as data and extends BaseResponse for its shared fields.
 */
package com.evviren.hola.app.data.network.response

data class ProfilePhotoResponse(
        val data: ProfilePhotoData
): BaseResponse()
