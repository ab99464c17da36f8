/*
 * Declares what chat item view models get from their host: navigation factories for game lists,
 * games, story playback, translation options and photo slides, plus the remote user, the chat and
 * call-request repositories, resources and a text linkifier. Every navigation factory returns a
 * nullable result, so callers may receive no navigation.
 */
package com.evviren.hola.app.mvvm.chat

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation

import java.util.ArrayList

interface ChatDependencyProvider {
    fun getChatGameListNavigation(
            photoUrl: String,
            remoteUserName: String,
            gameInfos: ArrayList<GameInfo>
    ): SiblingFragmentNavigation?

    fun getGameNavigation(
            gameType: String,
            remoteUserId: String,
            gameMode: String
    ): SiblingFragmentNavigation?

    fun getStoryPlayerNavigation(
            userId: String,
            storyId: String
    ): SiblingFragmentNavigation?

    fun getTranslationOptionNavigation(): SiblingFragmentNavigation?

    fun getPhotoSliderNavigation(
            mediaType: String,
            mediaUrl: String
    ): SiblingFragmentNavigation?

    val remoteUser: RemoteUser
    val chatRepository: ChatRepository
    val callRequestRepository: CallRequestRepository?
    fun navigateToPhotoReaction(userId: String, photoId: String)
    val resourceManager: ResourceManager
    val isConversationChat: Boolean
    /**
     * Defaults to false unless an implementation overrides it.
     */
    val isMatchedPopularUser: Boolean get() =false
    fun linkifyText(textView: TextView)
    /**
     * Defaults to null, so callers must handle a host without a list view.
     */
    val recyclerView: RecyclerView? get() = null
}
