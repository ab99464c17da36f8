/*
 * Envelope around a nullable TransactionStatusData, with status inherited from BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class TransactionStatusResponse(
    val data: TransactionStatusData?
) : BaseResponse()
