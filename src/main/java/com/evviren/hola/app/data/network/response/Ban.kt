/*
 * Describes one block entry; every field is nullable and defaults to null.
 */
package com.evviren.hola.app.data.network.response

data class Ban(
    val id: String? = null,
    val with: WithUser? = null,
    val blocked: Boolean? = null,
    val updatedAt: String? = null
)
