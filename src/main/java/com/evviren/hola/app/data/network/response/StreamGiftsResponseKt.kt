/*
 * Maps a ReceivedGift to a LastGift, passing the id and photo displayUrl of its with in that
 * order.
 */
@file:JvmName("StreamGiftsResponseKt")

package com.evviren.hola.app.data.network.response

fun ReceivedGift.mapToLastGift(): LastGift {
    return LastGift(
        with.id,
        with.photo.displayUrl
    )
}
