/*
 * Holds an optional width and height; either defaults to null when not passed.
 */
package com.evviren.hola.app.data.network.response

data class SizeBlocked(
    val width: Int? = null,
    val height: Int? = null
)
