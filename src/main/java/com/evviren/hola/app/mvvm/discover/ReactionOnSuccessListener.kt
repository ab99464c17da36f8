package com.evviren.hola.app.mvvm.discover

/**
 * Gets the photo id and the reaction type once a reaction request has ended; the type is null when
 * no reaction stands (the request failed).
 */
interface ReactionOnSuccessListener {
    fun onSuccess(photoId: String?, reactionType: String?)
}
