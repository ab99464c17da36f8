/*
 * Holds a non-null list of photos plus a hasMore flag alongside it.
 */
package com.evviren.hola.app.data.network.response

data class AvatarData(
    val photos: List<PhotoResponse>,
    val hasMore: Boolean
)
