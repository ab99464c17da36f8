/*
 * Pairs a non-null Suspension with a non-null MissedMatch in one value.
 */
package com.evviren.hola.app.data.network.response

data class CallEnqueueResponseData(
        val suspension: Suspension,
        val missedMatch: MissedMatch
)
