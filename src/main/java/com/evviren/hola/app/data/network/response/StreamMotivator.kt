/*
 * Pairs a stream user with their gift count and total diamonds.
 */
package com.evviren.hola.app.data.network.response

data class StreamMotivator(
    val giftCount: Int,
    val totalDiamonds: Int,
    val with: StreamUser
)
