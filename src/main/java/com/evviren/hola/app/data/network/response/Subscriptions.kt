/*
 * Mirrors Subscription field for field and adds a unit string.
 */
package com.evviren.hola.app.data.network.response

/**
 * unit is a plain String, so nothing here restricts its allowed values.
 */
data class Subscriptions(val productId: String,
                         val duration: Int,
                         val bestValue: Boolean,
                         val popular: Boolean,
                         val index: Int,
                         val unit: String,
                         val iOSProductId: String,
                         val androidProductId: String,
                         val id: String)
