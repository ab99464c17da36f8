/*
 * Mirrors Violation's fields in a distinct class; instances of the two never compare equal.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Violations(
    val id: String,
    val type: String, // "type": "profilePhoto",
    val url: String?,
    val thumbnailURL: String?,
    val suspensionDuration: Long?,
    val suspendedUntil: Date?,
    val createdAt: Date
)
