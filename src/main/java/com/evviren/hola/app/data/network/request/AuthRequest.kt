/*
 * Wraps one token string, awsAccessToken, in an immutable data class.
 */
package com.evviren.hola.app.data.network.request

data class AuthRequest(
    val awsAccessToken: String
)
