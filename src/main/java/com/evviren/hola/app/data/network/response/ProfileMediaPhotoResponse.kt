/*
 * Wraps the profile media photo list under a data field.
 */
package com.evviren.hola.app.data.network.response

data class ProfileMediaPhotoResponse(
        val data: ProfileMediaPhotoData
)
