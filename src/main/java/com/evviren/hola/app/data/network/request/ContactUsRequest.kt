/*
 * Bundles an email, type, description and a nullable filename into one immutable value.
 */
package com.evviren.hola.app.data.network.request

data class ContactUsRequest(
        val email: String,
        val type: String,
        val description: String,
        val filename: String?
)
