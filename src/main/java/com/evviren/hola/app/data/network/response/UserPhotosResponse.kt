/*
 * Extends BaseResponse and nests UserPhotosData under data, so callers read data.photos and
 * data.hasMore.
 */
package com.evviren.hola.app.data.network.response

data class UserPhotosResponse(
    val data: UserPhotosData
) : BaseResponse()
