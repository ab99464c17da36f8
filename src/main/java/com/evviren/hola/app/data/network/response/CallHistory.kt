/*
 * Holds one past call's participants, dates, ids, duration and With; data-class equality compares
 * the participants array by reference.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class CallHistory(
        val participants: Array<String>,
        val startDate: Date,
        val endDate: Date,
        val calleeId: String,
        val callerId: String,
        val duration: Number,
        val id: String,
        val with: With
)
