/*
 * Response envelope that nests one NativeAdData under data, without extending BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class NativeAdResponse(
    val data: NativeAdData,
)
