/*
 * Holds the native ad frequency as one non-nullable Int.
 */
package com.evviren.hola.app.data.network.response

data class NativeAdFrequencyData(
    val nativeAdFrequency: Int
)
