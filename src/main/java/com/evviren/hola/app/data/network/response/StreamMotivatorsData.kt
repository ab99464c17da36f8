/*
 * Holds one list of motivators plus a flag saying whether more exist.
 */
package com.evviren.hola.app.data.network.response

data class StreamMotivatorsData(val hasMore: Boolean, val motivators: List<StreamMotivator>)
