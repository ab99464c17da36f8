/*
 * Page of users who reacted, plus a flag for further pages.
 */
package com.evviren.hola.app.data.network.response

data class ReactionList(
    val users: ArrayList<Reaction>,
    val hasMore: Boolean
)
