/*
 * Extends BaseResponse with a required, non-null AuthSmsData payload under data.
 */
package com.evviren.hola.app.data.network.response

data class AuthSmsResponse(
    val data: AuthSmsData
) : BaseResponse()
