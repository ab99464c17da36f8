/*
 * Pairs nullable queue and match results; either may be absent independently.
 */
package com.evviren.hola.app.data.network.response

data class MatchAndPlayQueueData(
    var queue: QueueData?,
    var match: MatchData?,
)
