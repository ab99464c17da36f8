/*
 * Extends BaseResponse with a data payload that may be null.
 */
package com.evviren.hola.app.data.network.response

data class JelliesResponse(
    val data: JelliesData?
) : BaseResponse()
