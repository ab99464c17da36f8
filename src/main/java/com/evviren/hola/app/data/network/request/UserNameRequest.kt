/*
 * Request body carrying one non-null username string, with no defaults.
 */
package com.evviren.hola.app.data.network.request

data class UserNameRequest(
    val username: String
)
