/*
 * All four user fields are nullable and default to null, so any may be omitted.
 */
package com.evviren.hola.app.data.network.response

data class WithUser(
    val id: String? = null,
    val username: String? = null,
    val photo: PhotoBlocked? = null,
    val hasStory: Int? = null
)
