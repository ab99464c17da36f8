/*
 * Extends BaseResponse with a required, non-null AuthCheckData payload under data.
 */
package com.evviren.hola.app.data.network.response

data class AuthCheckResponse(
    val data: AuthCheckData
) : BaseResponse()
