/*
 * Maps a DiscoverStream to a ViewerStreamBundleData; JvmName sets the Java-facing class name to
 * DiscoverStreamKt.
 */
@file:JvmName("DiscoverStreamKt")

package com.evviren.hola.app.mvvm.discover.model

import com.evviren.hola.app.data.network.response.ViewerStreamBundleData

fun DiscoverStream.mapToStreamActivityBundle(): ViewerStreamBundleData {
    // Arguments are positional, so their order must match the constructor; existBanBetween,
    // popular and boostExpiresAt are not carried over.
    return ViewerStreamBundleData(streamId, userId, username, language, displayUrl, source, viewerCount)
}
