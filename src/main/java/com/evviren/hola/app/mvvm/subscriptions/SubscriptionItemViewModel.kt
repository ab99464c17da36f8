/*
 * Turns one subscription plan and its store product details into observable strings for a dialog
 * list item. mapSubscription fills the header, duration, unit, discount footer and price fields,
 * and data binding sees each set call. The weekly price passed in is the baseline for the discount
 * shown on non-weekly plans.
 */
package com.evviren.hola.app.mvvm.subscriptions

import androidx.databinding.ObservableField
import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Subscriptions
import com.evviren.hola.app.managers.ResourceManager
import kotlin.math.roundToInt

/**
 * The Subscriptions Dialog Item ViewModel
 *
 * @property resourceManager provider of resources
 */
class SubscriptionItemViewModel constructor(
    var resourceManager: ResourceManager
) {

    var hasFocus = ObservableField<Boolean>(false)
    var specialTextHeader = ObservableField("")
    var specialTextFooter = ObservableField("")
    var durationText = ObservableField("")
    var monthText = ObservableField("")
    var priceText = ObservableField("")

    var productDetails: ProductDetails? = null

    fun mapSubscription(
        subscription: Subscriptions, weeklyPrice: Double, productDetails: ProductDetails?
    ) {
        this.productDetails = productDetails
        //----------------------------- Header
        // Text
        if (subscription.bestValue && !subscription.popular) {
            specialTextHeader.set(resourceManager.getString(R.string.best_value))
        }
        if (!subscription.bestValue && subscription.popular) {
            specialTextHeader.set(resourceManager.getString(R.string.most_popular))
        }
        // The header is cleared only when neither flag is set; if both are set, no branch runs and
        // the earlier header text stays.
        if (!subscription.bestValue && !subscription.popular) {
            specialTextHeader.set(null)
        }

        //----------------------------- Body
        durationText.set(subscription.duration.toString())
        //----------------------------- Unit
        val unit = if (subscription.unit == "week") {
            resourceManager.getString(R.string.store_unit_week)
        } else {
            resourceManager.getString(R.string.store_unit_month)
        }
        //----------------------------- Month
        if (subscription.duration == 1) {
            monthText.set(unit)
        } else {
            // Any duration other than 1, for example a 3 month plan, gets the plural suffix added
            // to the unit.
            monthText.set(unit + resourceManager.getString(R.string.store_unit_plural))
        }
        //----------------------------- Footer
        val subDetail = this.productDetails

        // Footer and price stay unchanged when product or offer details are missing; only the
        // first offer's first pricing phase is read.
        if (subDetail != null && subDetail.subscriptionOfferDetails != null) {
            val pricingPhase =
                subDetail.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
            // Store prices are in micros, so 4990000 becomes 4.99.
            val price = pricingPhase.priceAmountMicros.toDouble() / 1000000

            // update discount
            if (subscription.unit == "week") {
                specialTextFooter.set(null)
            } else {
                // Spreads the price over four weeks per month of the plan: for example, 12.00 for
                // 3 months is 1.00 a week, and against a weeklyPrice of 2.00 the discount is 100 -
                // 50 = 50 percent.
                val regularPrice = (price / subscription.duration) / 4
                val discount = ((100.0 - (regularPrice / weeklyPrice * 100.0)).roundToInt())
                specialTextFooter.set(
                    (resourceManager.getString(
                        R.string.store_subscription_text_discount,
                        discount
                    ))
                )
            }
            // update price
            priceText.set(
                pricingPhase.priceCurrencyCode + String.format("%.2f", price)
            )

        }
    }
}
