/*
 * Extends BaseResponse with popular-user data, declared non-null unlike PopoversResponse's
 * payload.
 */
package com.evviren.hola.app.data.network.response

data class PopularUsersResponse(
    val data: PopularUsersData
) : BaseResponse()
