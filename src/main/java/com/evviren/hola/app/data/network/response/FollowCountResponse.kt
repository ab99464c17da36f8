/*
 * BaseResponse subtype whose non-nullable data field holds the FollowCount.
 */
package com.evviren.hola.app.data.network.response

data class FollowCountResponse(
    val data: FollowCount
) : BaseResponse()
