/*
 * Carries one gift's fields, including diamonds, expiry and deletion flags, as a BaseResponse
 * subtype.
 */
package com.evviren.hola.app.mvvm.gifts

import com.evviren.hola.app.data.network.response.BaseResponse

data class GiftInfoModel(
    val userId: String,
    val withId: String,
    val type: String,
    var state: String,
    val expirationDate: String,
    val diamonds: Int,
    val deleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val expired: Boolean,
    val id: String,
) : BaseResponse() {
}
