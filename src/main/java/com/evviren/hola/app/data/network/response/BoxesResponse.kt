/*
 * Wraps nullable BoxesData in a BaseResponse subtype, so callers must null-check data.
 */
package com.evviren.hola.app.data.network.response

data class BoxesResponse(
    val data: BoxesData?
) : BaseResponse()
