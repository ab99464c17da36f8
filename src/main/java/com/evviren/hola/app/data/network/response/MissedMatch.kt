/*
 * Read-only record of a missed match: story, other user, two dates and an optional limit flag.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class MissedMatch(
    val story: Story,
    val with: User,
    val expiresAt: Date,
    val date: Date,
    val dailyFemaleMatchLimitExceeded: Boolean?
)
