/*
 * Holds one purchasable product entry that Gson builds from JSON, mapping each property to the
 * JSON key of the same name through @SerializedName.
 */
package com.evviren.hola.app.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * androidReferenceProductId is the only nullable property, so it is the only one this type allows
 * to be absent.
 */
data class Products (
    @SerializedName("productId")
    val productId: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("index")
    val index: Int,
    @SerializedName("popular")
    val popular: Boolean,
    @SerializedName("bestValue")
    val bestValue: Boolean,
    @SerializedName("iOSProductId")
    val iOSProductId: String,
    @SerializedName("androidProductId")
    val androidProductId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("androidReferenceProductId")
    val androidReferenceProductId: String?
)
