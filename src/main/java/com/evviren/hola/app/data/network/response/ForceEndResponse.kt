/*
 * Wraps ForceEndData as the data field of a BaseResponse subtype.
 */
package com.evviren.hola.app.data.network.response

data class ForceEndResponse(
    val data: ForceEndData
) : BaseResponse()
