/*
 * Answers popular-user item events by launching the matching screen from the given context.
 * Stories open the story player and a profile opens ProfileActivity. A call opens
 * ConversationChatActivity with the navigation parameter "startVideoCall".
 */
package com.evviren.hola.app.mvvm.main.calls

import android.content.Context

import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersItemEventListener
import com.evviren.hola.app.mvvm.profile.ProfileActivity

class PopularUsersEventsWrapper(private val context: Context): PopularUsersItemEventListener {
    override fun openStories(userId: String) {
        ProfileActivity.startStoryPlayer(context, userId)
    }

    override fun openProfile(userId: String) {
        ProfileActivity.start(context, userId)
    }

    override fun onCallClicked(userId: String) {
        val navParam = "startVideoCall"
        ConversationChatActivity.start(context, userId, navParam)    }

}
