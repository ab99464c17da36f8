/*
 * orderId and purchaseToken are fixed and non-null, while subscriptionId and productId are
 * reassignable and may be null.
 */
package com.evviren.hola.app.data.network.request

data class PurchaseBillingRequest (
    val orderId: String,
    val purchaseToken: String,
    var subscriptionId: String?,
    var productId: String?)
