/*
 * Groups platform, model and OS strings, while deviceId can be omitted and then defaults to null.
 */
package com.evviren.hola.app.data.network.request

data class UserPresenceRequest(
    val platform: String,
    val deviceModel: String,
    val os: String,
    val deviceId: String? = null
)
