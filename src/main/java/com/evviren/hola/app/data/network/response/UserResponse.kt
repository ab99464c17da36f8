package com.evviren.hola.app.data.network.response

/**
 * The updated user, wrapped in Data.
 */
data class UserResponse(
    val data: Data
) : BaseResponse()
