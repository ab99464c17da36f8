/*
 * Only size is required; filename, displayUrl and id default to null.
 */
package com.evviren.hola.app.data.network.response

data class PhotoBlocked(
    val size: SizeBlocked,
    val filename: String? = null,
    val displayUrl: String? = null,
    val id: String? = null
)
