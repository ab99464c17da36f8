/*
 * Converts a StreamModel into ViewerStreamBundleData. Stream and user fields are passed by
 * position, so their order must match that constructor. It then sets the replay flag, the
 * timestamps and the VOD URL on the result.
 */
@file:JvmName("StreamListResponseKt")

package com.evviren.hola.app.data.network.response

fun StreamModel.mapToStreamActivityBundle() =
    ViewerStreamBundleData(
        stream.id, user.id,
        user.username,
        stream.language,
        user.photo.displayUrl,
        stream.source,
        viewCount
    ).also {
        // A stream counts as a replay whenever endedAt is non-null, so any ended stream yields
        // isReplay true.
        it.isReplay = stream.endedAt != null
        it.startedAt = stream.startedAt
        it.endedAt = stream.endedAt
        it.vodUrl = stream.vodUrl
    }
