/*
 * Holds the list of photos returned as a profile's media.
 */
package com.evviren.hola.app.data.network.response

data class ProfileMediaPhotoData(
        val media: List<Photo>
)
