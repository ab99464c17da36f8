/*
 * Immutable wrapper around a single withId string, compared by value.
 */
package com.evviren.hola.app.data.network.request

data class BuyReceiptRequest(
    val withId: String
)
