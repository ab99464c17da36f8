/*
 * Extends BaseResponse with popover data, which may be null, so callers must check it.
 */
package com.evviren.hola.app.data.network.response

data class PopoversResponse(
    val data: PopoversData?
) : BaseResponse()
