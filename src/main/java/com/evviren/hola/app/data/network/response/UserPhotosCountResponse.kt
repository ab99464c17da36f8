/*
 * Extends BaseResponse and nests the count holder under data, so callers read data.count.
 */
package com.evviren.hola.app.data.network.response

data class UserPhotosCountResponse(
    val data: UserPhotosCountData
) : BaseResponse()
