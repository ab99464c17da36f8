/*
 * Builds a LastGift from the sender's id and photo display URL.
 */
@file:JvmName("StreamMessageKt")

package com.evviren.hola.app.data.network.response

fun StreamMessage.mapToLastGift() =
    LastGift(
        with.id,
        with.photo.displayUrl
    )
