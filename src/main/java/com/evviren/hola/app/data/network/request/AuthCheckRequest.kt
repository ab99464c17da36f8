/*
 * Carries a single deviceId string as an immutable value object.
 */
package com.evviren.hola.app.data.network.request

data class AuthCheckRequest(
    val deviceId: String
)
