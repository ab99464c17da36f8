/*
 * Builds the call chat on top of BaseChatFragment and wires up the message list, the follow button
 * and the multimedia options sheet. It also answers the sheet's questions about which buttons
 * exist. A change to the view model's messageList only triggers orderMessages. The ordered list
 * that comes back refreshes the adapter, shows the list and scrolls to the end. A game picked
 * through the repository becomes a game request to the remote user in the "live" mode. Only the
 * game, gift and gif actions do anything; every other media button reports itself disabled and
 * ignores its setter.
 */
package com.evviren.hola.app.mvvm.chat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.multimedia.MultimediaDialogActions
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import io.reactivex.rxkotlin.addTo

/**
 * The chat over a random or private video call. A tap on a message hides the list so the video
 * shows; the call screen forwards a tap on the chat area as a click on this fragment's root,
 * which shows the list again.
 */
class ChatFragment : BaseChatFragment(), MultimediaDialogActions {

    /**
     * Holds only what setContentManager was given. It starts false, and nothing else in this class
     * changes it.
     */
    private var isContentManager = false

    /**
     * Passed as the gameMode of every game request sent from the subscription in
     * onViewModelCreated.
     */
    override fun getAvailableGameMode(): String = "live"

    override fun getActiveFollowButtonResource(): Int = resourceManager.getCallFollowIcon(true)

    override fun getPassiveFollowButtonResource(): Int = resourceManager.getCallFollowIcon(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet receives this fragment as its MultimediaDialogActions, so its button taps come
        // back to the on...ButtonClicked methods below.
        bottomSheetDialogFragment = MultimediaOptionsDialog.newInstance(this)
        super.onViewCreated(view, savedInstanceState)
        // The messages keep to the bottom, clear of the own video at the call's top
        (chatRecyclerView.layoutManager as LinearLayoutManager).stackFromEnd = true
        chatRecyclerView.adapter = chatAdapter
        view.setOnClickListener { displayMessages() }
        ivFollow.setOnClickListener {
            // A null following state counts as not following. The flag is set locally at once,
            // without waiting for the server, so a second tap does nothing even if followUser
            // fails.
            if (chatDependencyProvider.remoteUser.isRemoteFollowing != true) {
                viewModel.followUser()
                chatDependencyProvider.remoteUser.isRemoteFollowing = true
                setFollowButtonActive()
            }
        }
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        val chatRepository = chatDependencyProvider.chatRepository

        // Every change to the raw list only triggers reordering; the adapter is fed from
        // orderedMessageList instead.
        viewModel.messageList.observe(this) { viewModel.orderMessages() }

        viewModel.orderedMessageList.observe(this) {
            chatAdapter.updateMessages(it)
            displayMessages()
            scrollToLastMessage()
        }

        // This subscription lives in the fragment's compositeDisposable, not the view model's. A
        // pick made while remoteUserId is still null is dropped.
        chatRepository.gameSelectionItemClickedPublishSubject.subscribe {
            chatDependencyProvider.remoteUser.remoteUserId?.let { remoteUserId ->
                chatRepository.sendGameRequest(remoteUserId, it, getAvailableGameMode())
            }
        }.addTo(compositeDisposable)
    }

    /**
     * Clears only the view model's subscriptions; the fragment's own, such as the game-pick one,
     * stay active.
     */
    fun clearViewModelDisposable() {
        viewModel.compositeDisposable.clear()
    }

    override fun onGameButtonClicked() {
        // Each handler closes the sheet first and then runs the base class's action for that
        // button.
        closeBottomSheetDialog()
        onGameIconClicked()
    }

    override fun onGiftButtonClicked() {
        closeBottomSheetDialog()
        onGiftIconClicked(requireActivity() as BaseActivity<*>)
    }

    override fun onGifButtonClicked() {
        closeBottomSheetDialog()
        onGifIconClicked()
    }

    /**
     * These buttons report themselves disabled below, so their taps have nothing to do.
     */
    override fun onLibraryButtonClicked() {}

    override fun onCameraButtonClicked() {}

    override fun onVoiceButtonClicked() {}

    override fun onVideoCallButtonClicked() {}

    override fun onAudioCallButtonClicked() {}

    override fun setContentManager(value: Boolean) {
        isContentManager = value
    }

    override fun isContentManager(): Boolean = isContentManager

    override fun setVoiceEnabled(value: Boolean) {}

    override fun isVoiceEnabled(): Boolean = false

    override fun setAudioCallEnabled(value: Boolean) {}

    override fun isAudioCallEnabled(): Boolean = false

    override fun isVideoCallEnabled(): Boolean = false

    override fun setVideoCallEnabled(value: Boolean) {}

    override fun isLibraryEnabled(): Boolean = false

    override fun setLibraryEnabled(value: Boolean) {}

    override fun isCameraEnabled(): Boolean = false

    override fun setCameraEnabled(value: Boolean) {}

    /**
     * Game, gift and gif are always on. Like the other media setters, their setters ignore the
     * value passed in.
     */
    override fun isGameButtonEnabled(): Boolean = true

    override fun setGameButtonEnabled(value: Boolean) {}

    override fun isPrivateCallEnabled(): Boolean = false

    override fun setPrivateCallEnabled(value: Boolean) {}

    override fun isGiftButtonEnabled(): Boolean = true

    override fun setGiftButtonEnabled(value: Boolean) {}

    override fun isGifButtonEnabled(): Boolean = true

    override fun setGifButtonEnabled(value: Boolean) {}
}
