/*
 * Request body that carries only the device language for native ad lookups.
 */
package com.evviren.hola.app.mvvm.nativead

data class NativeAdsRequestModel(
    val language: String
)
