/*
 * Row model for the store sheet list: classes carry each row's data, while objects mark rows that
 * have none and exist as single shared instances.
 */
package com.evviren.hola.app.mvvm.store

import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.data.network.response.Products
import com.evviren.hola.app.data.network.response.Subscriptions

sealed class StoreSheetItem() {

    /**
     * title and message are string resource ids.
     */
    open class HeaderItem(val title: Int, val message: Int) : StoreSheetItem()

    open class ProductItem(
        val products: Products,
        val productDetails: ProductDetails,
        val referencedProductDetail: ProductDetails? = null
    ) : StoreSheetItem()

    open class FreeCredit(val claimableFreeCredits: Int) : StoreSheetItem()

    /**
     * isAdAvailable is the only mutable field; the adapter's setAdReady flips it in place.
     */
    open class WatchToEarnCredit(val claimableFreeCredits: Int, var isAdAvailable: Boolean = false) : StoreSheetItem()

    open class Subscription(val dailyFreeCredits: Int, val data: Subscriptions, val productDetails: ProductDetails) :
        StoreSheetItem()

    object Loading : StoreSheetItem()

    object Pricing : StoreSheetItem()

    object StoreHeader : StoreSheetItem()

    object SeeMore : StoreSheetItem()
}
