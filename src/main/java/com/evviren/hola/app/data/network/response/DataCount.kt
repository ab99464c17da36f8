/*
 * Holds an optional count, which is null unless a value is passed.
 */
package com.evviren.hola.app.data.network.response

data class DataCount(
    val count: Int? = null
)
