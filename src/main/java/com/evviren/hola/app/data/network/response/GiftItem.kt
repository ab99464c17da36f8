/*
 * One entry of the gift items list, with type, credits, diamonds and index.
 */
package com.evviren.hola.app.data.network.response

data class GiftItem(
    val type: String,
    val credits: Int,
    val diamonds: Int,
    val index: Int
)
