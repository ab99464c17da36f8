/*
 * Pairs an optional JelliesGame with a non-nullable integer move timeout.
 */
package com.evviren.hola.app.data.network.response

data class JelliesData(
    val game: JelliesGame?,
    val moveTimeout: Int
)
