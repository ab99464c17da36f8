package com.evviren.hola.app.mvvm.util

/**
 * A store product to look up in Play Billing; productType is "inapp" or "subs".
 */
data class ProductModel(
    val productId: String,
    val productType: String
)
