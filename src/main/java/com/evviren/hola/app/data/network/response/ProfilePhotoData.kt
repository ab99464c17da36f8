/*
 * Holds the single profile photo carried inside a photo response.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Photo

data class ProfilePhotoData(
        val photo: Photo
)
