/*
 * Immutable bundle of app build, locale and device details, where deviceId defaults to null and
 * idfa may be null but must be passed.
 */
package com.evviren.hola.app.data.network.request

data class UserCheckRequest(
    val language: String,
    val buildNumber: String,
    val version: String,
    val platform: String,
    val deviceModel: String,
    val os: String,
    val deviceId: String? = null,
    val countryCode: String,
    val idfa: String?
)
