/*
 * Pairs a status string with a login method string, both required and non-null.
 */
package com.evviren.hola.app.data.network.response

data class AuthCheckData(
    val status: String,
    val loginMethod: String
)
