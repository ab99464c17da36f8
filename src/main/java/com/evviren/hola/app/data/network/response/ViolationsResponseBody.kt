/*
 * Pairs a list of Violations with a hasMore boolean flag.
 */
package com.evviren.hola.app.data.network.response

data class ViolationsResponseBody(
    val violations: List<Violations>,
    val hasMore: Boolean
)
