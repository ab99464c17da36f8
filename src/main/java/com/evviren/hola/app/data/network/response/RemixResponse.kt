/*
 * Wraps the game payload under a data field, extending BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class RemixResponse(
    val data: RemixResponseData,
) : BaseResponse()
