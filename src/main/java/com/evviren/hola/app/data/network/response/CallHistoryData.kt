/*
 * Holds one page of call history entries, each possibly null, plus a hasMore flag.
 */
package com.evviren.hola.app.data.network.response

data class CallHistoryData(
        val calls: List<CallHistory?>,
        val hasMore: Boolean
)
