/*
 * Bundles an id, a reason, message text and a target id into one report payload.
 */
package com.evviren.hola.app.data.network.request

data class ReportReasonRequest(
    val id: String,
    val reason: String,
    val message: String,
    val withId: String
)
