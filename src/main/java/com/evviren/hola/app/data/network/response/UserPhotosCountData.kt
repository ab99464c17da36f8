/*
 * Holds a single integer count as a read-only value.
 */
package com.evviren.hola.app.data.network.response

data class UserPhotosCountData(
    val count: Int
)
