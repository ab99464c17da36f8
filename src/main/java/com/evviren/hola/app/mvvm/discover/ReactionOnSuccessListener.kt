package com.evviren.hola.app.mvvm.discover

/**
 * Gets the photo id and the reaction type once a reaction has succeeded.
 */
interface ReactionOnSuccessListener {
    fun onSuccess(photoId: String, reactionType: String)
}
