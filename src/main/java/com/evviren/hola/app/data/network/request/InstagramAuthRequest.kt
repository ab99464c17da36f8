package com.evviren.hola.app.data.network.request

/**
 * code is the authorization code Instagram returned to the redirect URL.
 */
data class InstagramAuthRequest(
    val code: String
)
