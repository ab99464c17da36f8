/*
 * Product id and expiration date, both kept as non-null strings.
 */
package com.evviren.hola.app.data.network.response

data class PurchaseSubscriptionRes(
    val productId: String,
    val expirationDate: String
)
