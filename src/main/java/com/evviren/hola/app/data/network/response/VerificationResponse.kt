/*
 * Response whose data field carries the non-null VerificationData payload.
 */
package com.evviren.hola.app.data.network.response

data class VerificationResponse(
    val data: VerificationData
) : BaseResponse()
