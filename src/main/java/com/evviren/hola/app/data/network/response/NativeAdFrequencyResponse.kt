/*
 * Response envelope that nests NativeAdFrequencyData under a non-null data field.
 */
package com.evviren.hola.app.data.network.response

data class NativeAdFrequencyResponse(
    val data: NativeAdFrequencyData
)
