/*
 * Top-level discover reply; unlike the other responses here, it does not extend BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class DiscoverResponse(
    val data: DiscoverData
)
