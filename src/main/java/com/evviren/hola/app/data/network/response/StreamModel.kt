/*
 * Pairs a stream with its user and a view count, which mapToStreamActivityBundle then reads.
 */
package com.evviren.hola.app.data.network.response

data class StreamModel(
    val user: StreamUser,
    val stream: Stream,
    val viewCount: Int
)
