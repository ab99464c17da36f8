/*
 * List of ReceivedGift entries paired with a hasMore flag.
 */
package com.evviren.hola.app.data.network.response

data class StreamGiftsData(
    val gifts: List<ReceivedGift>,
    val hasMore: Boolean
)
