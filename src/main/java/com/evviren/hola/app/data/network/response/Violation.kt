/*
 * One violation record; url, thumbnail and suspension fields may be absent.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Violation(
    val id: String,
    val type: String, // "type": "profilePhoto",
    val url: String?,
    val thumbnailURL: String?,
    val suspensionDuration: Long?,
    val suspendedUntil: Date?,
    val createdAt: Date
)
