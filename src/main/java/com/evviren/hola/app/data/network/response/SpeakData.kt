/*
 * Holds a mutable string list; changing it in place also changes equals and hashCode results.
 */
package com.evviren.hola.app.data.network.response

data class SpeakData(
    val speaks: MutableList<String>
)
