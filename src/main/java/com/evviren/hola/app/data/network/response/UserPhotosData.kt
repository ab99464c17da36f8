/*
 * Holds a read-only list of PhotoResponse items and a hasMore boolean stored beside it.
 */
package com.evviren.hola.app.data.network.response

data class UserPhotosData(
    val hasMore: Boolean,
    val photos: List<PhotoResponse>
)
