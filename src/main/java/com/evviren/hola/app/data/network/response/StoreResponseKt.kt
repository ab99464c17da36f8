/*
 * Flattens StoreData into a ProductModel list that pairs each Android product id with its kind.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.util.ProductModel

fun StoreData.mapToProductModelList(): List<ProductModel> {
    val result = mutableListOf<ProductModel>()

    // One-time products come first, tagged "inapp"; subscriptions follow, tagged "subs".
    result.addAll(products.map { ProductModel(it.androidProductId, "inapp") })
    result.addAll(subscriptions.map { ProductModel(it.androidProductId, "subs") })
    availableSubscription?.let {
        ProductModel(it.androidProductId, "subs")
    }

    return result
}
