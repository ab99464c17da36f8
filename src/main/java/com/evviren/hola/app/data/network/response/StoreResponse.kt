/*
 * Wraps a StoreData payload in the shared BaseResponse envelope.
 */
package com.evviren.hola.app.data.network.response

data class StoreResponse(
    val data: StoreData
): BaseResponse()
