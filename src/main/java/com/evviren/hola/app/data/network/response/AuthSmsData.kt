package com.evviren.hola.app.data.network.response

/**
 * The number the code was sent to, as the server formatted it.
 */
data class AuthSmsData(
    val phoneNumber: String?
)
