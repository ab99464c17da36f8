/*
 * Backs a chat item for a story-question message. At construction it decides once whether the
 * linked story counts as expired, and copies both profile picture URLs and the question texts. On
 * click it opens the story player unless the story is expired or missing.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.provider.model.data.Message

class StoryQuestionChatItemViewModel(
    message: Message,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider) {
    var isStoryExpired : Boolean
    val remoteProfileImageUrl : String?
    val selfProfileImageUrl : String?
    val story: Story? = message.story
    val questionOwnerText: ObservableField<String>
    val questionViewerText: ObservableField<String>

    /**
     * Leaves navigation unset when the provider returns null; the local navigation shadows the
     * inherited LiveData it writes to.
     */
    fun onClick() {
        if(isStoryExpired || story == null)
            return

        val navigation =
            chatDependencyProvider!!.getStoryPlayerNavigation(story.userId, story.id)
        if (navigation != null)
            (this.navigation as MutableLiveData).value = navigation
    }

    /**
     * && binds tighter than ||, so an incoming expired or hidden story stays playable; only a
     * missing or deleted one counts as expired.
     */
    init {
        // Outgoing stories that expired or were hidden count as expired for the sender
        isStoryExpired = message.story == null || message.story!!.deleted || !incoming!!
                && (message.story!!.expired || message.story!!.hidden)
        remoteProfileImageUrl = chatDependencyProvider.remoteUser.remoteUserProfilePictureUrl
        selfProfileImageUrl = chatDependencyProvider.chatRepository.selfUserProfilePictureUrl
        this.questionOwnerText = ObservableField(message.storyQuestion?.ownerText)
        this.questionViewerText = ObservableField(message.storyQuestion?.viewerText)

    }
}
