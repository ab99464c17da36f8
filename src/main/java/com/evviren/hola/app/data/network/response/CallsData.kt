/*
 * Holds one page of CallsItem entries, each possibly null, with a hasMore flag.
 */
package com.evviren.hola.app.data.network.response

data class CallsData(
    val calls: List<CallsItem?>,
    val hasMore: Boolean
)
