/*
 * Stream record where userId, endedAt, boostExpiresAt and vodUrl are nullable and the other fields
 * are required.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Stream(
    val userId: String?,
    val startedAt: Date,
    val endedAt: Date?,
    val id: String,
    val language: String,
    val popular: Boolean,
    val source: String,
    val boostExpiresAt: Date?,
    val vodUrl: String?,
)
