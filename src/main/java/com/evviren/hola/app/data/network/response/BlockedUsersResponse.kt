/*
 * Extends BaseResponse with a required, non-null payload of blocked-user data.
 */
package com.evviren.hola.app.data.network.response

data class BlockedUsersResponse(
    val data: DataBlocked
) : BaseResponse()
