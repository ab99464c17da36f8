/*
 * Wraps a StoreInfoData payload in the shared BaseResponse envelope.
 */
package com.evviren.hola.app.data.network.response

data class StoreInfoResponse(
    val data: StoreInfoData
): BaseResponse()
