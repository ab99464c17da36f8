/*
 * Extends BaseResponse and adds a StreamConfigData payload in data.
 */
package com.evviren.hola.app.data.network.response

data class StreamConfigResponse(
    val data: StreamConfigData
) : BaseResponse()
