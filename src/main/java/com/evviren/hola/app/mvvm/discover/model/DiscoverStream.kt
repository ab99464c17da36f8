/*
 * Describes one listed stream: owner, viewer count, stream id and URL, language, display URL and
 * source, plus ban, popularity and optional boost expiry; all properties are read-only, so changes
 * need copy.
 */
package com.evviren.hola.app.mvvm.discover.model

import java.util.Date

data class DiscoverStream(
    val userId: String,
    val username: String,
    val viewerCount: Int,
    val streamId: String,
    val streamUrl: String,
    val existBanBetween: Boolean,
    val language: String,
    val displayUrl: String,
    val source: String,
    val popular: Boolean,
    val boostExpiresAt: Date?
)
