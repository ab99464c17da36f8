/*
 * Bundles a code with separate countryPrefix and nationalNumber strings, all three required.
 */
package com.evviren.hola.app.data.network.request

data class VerificationRequest(
    val code: String,
    val countryPrefix: String,
    val nationalNumber: String,
)
