/*
 * Callback contract through which a view reports the reaction a user picked.
 */
package com.evviren.hola.app.mvvm.profile

interface ReactionActions {
    fun onUserReaction(reactionType: ReactionType)
}
