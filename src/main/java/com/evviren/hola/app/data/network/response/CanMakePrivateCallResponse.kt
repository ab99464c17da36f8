/*
 * Wraps the private-call flag under data; unlike the other wrappers here, it does not extend
 * BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class CanMakePrivateCallResponse(
    val data: CanMakePrivateCallData
)
