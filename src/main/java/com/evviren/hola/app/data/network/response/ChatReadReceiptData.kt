/*
 * Holds the read-receipt state alone: whether it is active, and its integer price.
 */
package com.evviren.hola.app.data.network.response

data class ChatReadReceiptData(
    val readReceiptActive: Boolean,
    val readReceiptPrice: Int,
)
