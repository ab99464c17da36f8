/*
 * Pairs a list of stream viewers with a hasMore flag marking further results.
 */
package com.evviren.hola.app.data.network.response

data class StreamViewersData(val viewers: List<StreamViewer>, val hasMore: Boolean)
