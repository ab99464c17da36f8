/*
 * Wraps a FollowList payload as the data field of a BaseResponse subtype.
 */
package com.evviren.hola.app.data.network.response

data class FollowListResponse(
    val data: FollowList
) : BaseResponse()
