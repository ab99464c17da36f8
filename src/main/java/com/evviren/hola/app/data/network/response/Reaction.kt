/*
 * Equality and hashing use only id, so two Reactions with different with or followed values count
 * as equal, and a hash set keeps just one.
 */
package com.evviren.hola.app.data.network.response

data class Reaction(
    val id: String,
    val with: With,
    var followed: Boolean
) {
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is Reaction && id == other.id
    }
}
