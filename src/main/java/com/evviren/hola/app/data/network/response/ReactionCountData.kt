/*
 * Response payload wrapping a single set of reaction counts.
 */
package com.evviren.hola.app.data.network.response

data class ReactionCountData(
    val reactions: ReactionCounts
)
