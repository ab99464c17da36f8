/*
 * Extends BaseResponse with a nullable AvatarData, so the photo list may be absent.
 */
package com.evviren.hola.app.data.network.response

data class AvatarResponse(
    val data: AvatarData?
) : BaseResponse()
