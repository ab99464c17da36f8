/*
 * Wraps StreamListData under data and extends BaseResponse, like the other responses.
 */
package com.evviren.hola.app.data.network.response

data class StreamListResponse(
    val data: StreamListData
) : BaseResponse()
