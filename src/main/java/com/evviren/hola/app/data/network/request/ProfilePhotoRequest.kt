/*
 * Carries a single photo identifier string that cannot be reassigned.
 */
package com.evviren.hola.app.data.network.request

data class ProfilePhotoRequest(val photoId: String)
