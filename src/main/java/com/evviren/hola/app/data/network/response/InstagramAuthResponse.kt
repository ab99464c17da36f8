/*
 * Wraps optional Instagram auth data as a BaseResponse subtype; data may be null.
 */
package com.evviren.hola.app.data.network.response

data class InstagramAuthResponse(
    val data: InstagramAuthData?
) : BaseResponse()
