package com.evviren.hola.app.data.network.response

/**
 * One spotlight entry, wrapping its user.
 */
data class Users(
    val user: User
)
