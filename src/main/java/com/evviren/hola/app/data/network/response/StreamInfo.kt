/*
 * Holds three counters for a stream: its views, gifts and followers.
 */
package com.evviren.hola.app.data.network.response

data class StreamInfo(
    val streamViewCount: Int, val giftCount: Int,
    val followerCount: Int
)
