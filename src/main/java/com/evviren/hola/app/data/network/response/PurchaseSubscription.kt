/*
 * Holds an optional subscription and an optional consumable product, both reassignable.
 */
package com.evviren.hola.app.data.network.response

data class PurchaseSubscription(
    var subscription: PurchaseSubscriptionRes?,
    var consumableProduct: ConsumableProduct?
)
