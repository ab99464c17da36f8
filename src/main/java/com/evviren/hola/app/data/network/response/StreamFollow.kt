/*
 * Holds just a nullable username, with no other fields.
 */
package com.evviren.hola.app.data.network.response

data class StreamFollow(
    val username: String?,
)
