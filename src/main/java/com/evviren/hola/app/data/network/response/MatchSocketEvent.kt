/*
 * Socket event payload carrying one non-null MatchData in its mutable match field.
 */
package com.evviren.hola.app.data.network.response

data class MatchSocketEvent(
    var match: MatchData
)
