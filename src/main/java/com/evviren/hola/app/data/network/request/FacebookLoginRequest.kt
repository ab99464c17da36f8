/*
 * Gathers an access token plus build, version, device, platform, country and language details;
 * phoneNumber defaults to null when omitted.
 */
package com.evviren.hola.app.data.network.request

data class FacebookLoginRequest(
        val facebookAccessToken: String,
        val phoneNumber: String? = null,
        val buildNumber: Int,
        val version: String,
        val deviceId: String?,
        val platform: String,
        val countryCode: String,
        val language: String
)
