package com.evviren.hola.app.mvvm.util

import com.android.billingclient.api.ProductDetails

/**
 * The price a product is sold at, as Play Billing formats and states it.
 */
data class PriceInfoModel(
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String
)

/**
 * The one-time price of an "inapp" product, or for a subscription the first paid phase of its
 * first offer (so a free trial is skipped). Empty when Play Billing gives no price.
 */
fun ProductDetails.getPriceInfoModel(): PriceInfoModel {
    oneTimePurchaseOfferDetails?.let {
        return PriceInfoModel(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode)
    }
    val phase = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
        ?.firstOrNull { it.priceAmountMicros != 0L }
        ?: return PriceInfoModel("", 0L, "")
    return PriceInfoModel(phase.formattedPrice, phase.priceAmountMicros, phase.priceCurrencyCode)
}

fun getPrice(productDetails: ProductDetails): String = productDetails.getPriceInfoModel().formattedPrice
