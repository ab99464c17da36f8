/*
 * Bundles login data; profile token and phone number default to null, while deviceId is nullable
 * but must be passed.
 */
package com.evviren.hola.app.data.network.request

data class GoogleLoginRequest(val googleAccessToken: String, val profileAccessToken: String? = null, val phoneNumber: String? = null, val buildNumber: Int, val version: String, val deviceId: String?, val platform: String, val countryCode: String, val language: String)
