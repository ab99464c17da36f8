/*
 * Extends BaseResponse with a mutable, nullable PurchaseSubscription payload.
 */
package com.evviren.hola.app.data.network.response

data class PurchaseSubscriptionResponse(
    var data: PurchaseSubscription?
) : BaseResponse()
