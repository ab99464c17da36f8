/*
 * Records an immutable reaction of a given type by userId toward withId on photoId.
 */
package com.evviren.hola.app.provider.model.data

data class PhotoReaction (val userId: String,
                     val withId: String,
                     val photoId: String,
                     val type: String,
                     val id: String)
