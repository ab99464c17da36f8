/*
 * Pairs a product id string with an integer change amount.
 */
package com.evviren.hola.app.data.network.response

data class ConsumableProduct(
    val productId: String,
    val change: Int,
)
