/*
 * Extends BaseResponse and nests a UserFollow payload under data, so callers read data.following
 * and data.followed.
 */
package com.evviren.hola.app.data.network.response

data class UserFollowResponse(
    val data: UserFollow
): BaseResponse()
