/*
 * Viewer entry whose follow flag can change after creation; giftCount defaults to zero.
 */
package com.evviren.hola.app.data.network.response

data class StreamViewer(
    val with: StreamUser,
    var follow: Boolean,
    val following: Boolean,
    val giftCount: Int = 0
)
