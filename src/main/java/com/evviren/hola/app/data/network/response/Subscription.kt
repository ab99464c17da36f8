/*
 * Models one subscription product with separate iOS and Android store identifiers and display
 * flags.
 */
package com.evviren.hola.app.data.network.response

/**
 * Unlike Subscriptions, it has no unit field, so the unit of duration is not stated here.
 */
data class Subscription(val productId: String,
                        val duration: Int,
                        val bestValue: Boolean,
                        val popular: Boolean,
                        val index: Int,
                        val iOSProductId: String,
                        val androidProductId: String,
                        val id: String)
