/*
 * Runs the chat screen of one conversation. It shows the message list, follows the remote user,
 * and turns the multimedia sheet's actions into pickers, the camera, a voice recorder, call
 * requests, gifts, games and gifs. onViewCreated sets up the list and its direction, then the
 * buttons and the action passed in by the opening screen. onViewModelCreated connects the view
 * model's LiveData and the repository's Rx subjects to the UI, with each Rx subscription held in
 * compositeDisposable. Picked images, camera photos and recorded audio all end in
 * viewModel.checkSubscription with the remote user's id. The audioRecorderManager field is shared
 * state that opens and closes the recording panel.
 */
package com.evviren.hola.app.mvvm.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.registerImagePicker
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.checkCamPermission
import com.evviren.hola.app.extensions.checkMicPermission
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity
import com.evviren.hola.app.mvvm.multimedia.MultimediaDialogActions
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.AudioRecorderManager
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.util.registerCameraLauncher
import com.evviren.hola.app.mvvm.util.registerMicrophoneLauncher
import com.evviren.hola.app.provider.model.constants.args.ConversationDetailArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * The chat of a conversation: in ConversationChatActivity, and under the game in GameHolderFragment
 * (isReverse: the newest message sits at the bottom edge of a list laid out from there).
 */
class ConversationChatFragment : BaseChatFragment(), MultimediaDialogActions,
    AudioRecorderManager.AudioRecorderListener {

    companion object {
        /**
         * Argument key read back in onViewCreated. Keeping the flag in the fragment's arguments
         * lets it survive when the fragment is recreated.
         */
        private const val IS_REVERSE = "isReverse"
        /**
         * Matched in onActivityResult so that only the camera intent started by
         * onCameraButtonClicked is handled there.
         */
        private const val CAMERA_REQUEST_CODE = 701

        fun newInstance(isReverse: Boolean) = ConversationChatFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_REVERSE, isReverse) }
        }
    }

    /**
     * Non-null only while the recording panel is open. onVoiceButtonClicked creates it, and
     * closeAudioRecord and onDestroyView release it.
     */
    private var audioRecorderManager: AudioRecorderManager? = null
    private var isContentManager = false
    private var isPrivateCallEnabled = true
    /**
     * The id of the newest real message last shown, so the list scrolls only when a newer message
     * arrives and not on every reorder.
     */
    private var newestMessageId: String? = null

    /**
     * Only the first picked image is used. Its file path goes to the subscription check, just as
     * the camera and voice paths do.
     */
    private val imagePickerLauncher = registerImagePicker { images ->
        images.firstOrNull()?.let { viewModel.checkSubscription(chatDependencyProvider.remoteUser.remoteUserId, it.path) }
    }

    /**
     * Registered when the fragment is built, as the activity result API requires. Once permission
     * is granted the click is replayed; on refusal a dialog asks the user to enable the camera.
     */
    private val cameraLauncher = registerCameraLauncher({ onCameraButtonClicked() }, { AndroidUtil.showEnableCameraDialog(requireContext()) })

    private val microphoneLauncher = registerMicrophoneLauncher({ onVoiceButtonClicked() }, { AndroidUtil.showEnableMicrophoneDialog(requireContext()) })

    /**
     * Sent with every game request made from the game selection subject.
     */
    override fun getAvailableGameMode(): String = "regular"

    override fun getActiveFollowButtonResource(): Int = resourceManager.getCallFollowIcon(true)

    override fun getPassiveFollowButtonResource(): Int = resourceManager.getCallFollowIcon(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so the sheet already exists while the base class
        // sets up.
        bottomSheetDialogFragment = MultimediaOptionsDialog.newInstance(this)
        super.onViewCreated(view, savedInstanceState)
        // A missing argument counts as false, which gives a normal top-down list.
        val isReverse = arguments?.getBoolean(IS_REVERSE) ?: false
        chatAdapter.isReverse = isReverse
        (chatRecyclerView.layoutManager as LinearLayoutManager).reverseLayout = isReverse
        chatRecyclerView.adapter = chatAdapter
        displayMessages()
        ivFollow.setOnClickListener {
            // Null counts as not following, and a second tap does nothing. The local flag and the
            // icon change at once, without waiting for followUser to finish.
            if (chatDependencyProvider.remoteUser.isRemoteFollowing != true) {
                viewModel.followUser()
                chatDependencyProvider.remoteUser.isRemoteFollowing = true
                setFollowButtonActive()
            }
        }
        initAudioRecordActions()
        // Once the view (and its multimedia sheet) exists: the actions close that sheet
        handleConversationAction()
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        val chatRepository = chatDependencyProvider.chatRepository

        // Every change to the raw list triggers a reordering. The ordered result arrives through
        // the observer below.
        viewModel.messageList.observe(this) { viewModel.orderMessagesAppendDateTime() }

        viewModel.orderedMessageList.observe(this) {
            // Items whose message is null are skipped, so the id belongs to the last actual
            // message.
            val newest = it.lastOrNull { item -> item.message != null }?.message?.id
            chatAdapter.updateMessages(it)
            // For example, with a saved id "m5" and a new ordered list ending in "m6", the list
            // scrolls. A list that still ends in "m5" leaves the scroll where it is. An empty list
            // gives null, which matches the starting value, so nothing scrolls.
            if (newest != newestMessageId) scrollToLastMessage()
            newestMessageId = newest
        }

        chatRepository.displayGiftsIfEmptyPublishSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { displayPlaceholder ->
                chatBinding.flChatPlaceholder.visibility = if (displayPlaceholder) View.VISIBLE else View.GONE
                // The placeholder fragment is added only when the container is empty, so repeated
                // true emissions add it just once. commitAllowingStateLoss lets this run even
                // after the state has been saved.
                if (displayPlaceholder && childFragmentManager.findFragmentById(R.id.fl_chat_placeholder) == null) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fl_chat_placeholder, ChatPlaceholderFragment.newInstance())
                        .commitAllowingStateLoss()
                }
            }.addTo(compositeDisposable)

        chatRepository.progressBarVisibilityPublihSubsject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progressBar.visibility = if (it) View.VISIBLE else View.GONE }
            .addTo(compositeDisposable)

        // There is no observeOn here, so the request is sent on whatever thread emits the
        // selection. Nothing is sent while the remote user id is null.
        chatRepository.gameSelectionItemClickedPublishSubject.subscribe {
            chatDependencyProvider.remoteUser.remoteUserId?.let { remoteUserId ->
                chatRepository.sendGameRequest(remoteUserId, it, getAvailableGameMode())
            }
        }.addTo(compositeDisposable)

        chatRepository.uploadMediaLiveData.observe(this) {
            // The boolean passed alongside the upload value is always true from this screen.
            MediaUploadActivity.startMediaUploadActivity(this, true, it)
        }

        viewModel.callRequestSuccessLiveData.observe(this) {
            PreCallActivity.start(requireContext(), PreCallActivity.getCallBundle(it, false))
        }

        viewModel.callRequestFailedLiveData.observe(this) {
            // With no remote user id, no failure code is acted on.
            val remoteUserId = chatDependencyProvider.remoteUser.remoteUserId ?: return@observe
            // Codes not listed here are ignored. For example, "INSUFFICIENT_CREDITS" opens the
            // store sheet, while both permission codes send a call permission request to the same
            // user.
            when (it) {
                "SUBSCRIPTION_REQUIRED" -> SubscriptionHandler.getSubscriptionIntent(requireActivity())?.let { intent -> startActivity(intent) }
                "CALLEE_NOT_ACCEPT_VOIP_CALL" -> viewModel.getRemoteUserNameForWarning(remoteUserId)
                "CALLER_NOT_ACCEPT_VOIP_CALL" -> Toast.makeText(requireContext(), getString(R.string.call_permissions_caller_enable_voip_permission), Toast.LENGTH_LONG).show()
                "REQUEST_CALL_PERMISSION", "MISSING_CALL_PERMISSION" -> viewModel.sendCallPermission(remoteUserId)
                "INSUFFICIENT_CREDITS" -> StoreBottomSheet(requireActivity()).show()
            }
        }

        // The call permission request a call without the permission sends joins the chat as sent messages do
        viewModel.callPermissionRequestSuccessLiveData.observe(this) { chatRepository.messagePublishSubject.onNext(it) }

        viewModel.calleeNotAcceptCallLiveData.observe(this) {
            // A null name shows no toast.
            it?.let { name ->
                Toast.makeText(requireContext(), getString(R.string.call_permissions_callee_enable_voip_permission, name), Toast.LENGTH_LONG).show()
            }
        }

        // Called last, after the observers are registered.
        viewModel.getCanMakePrivateCall()
    }

    /**
     * What the screen that opened the conversation asked for (ConversationDetailArgs), done once.
     */
    private fun handleConversationAction() {
        // With no host activity, nothing is done and the extra stays in place.
        val intent = activity?.intent ?: return
        when (intent.getStringExtra(ConversationDetailArgs.CONVERSATION_ACTIONS)) {
            ConversationDetailArgs.START_VIDEO_CALL -> onVideoCallButtonClicked()
            ConversationDetailArgs.OPEN_KEYBOARD -> showKeyboard()
            ConversationDetailArgs.OPEN_GIFTS -> onGiftButtonClicked()
            ConversationDetailArgs.OPEN_GAMES -> onGameButtonClicked()
        }
        // Removing the extra means a later onViewCreated in the same activity finds no action, so
        // the call, keyboard, gifts or games are not opened twice.
        intent.removeExtra(ConversationDetailArgs.CONVERSATION_ACTIONS)
    }

    /**
     * Back on the chat closes its screen, as GameHolderFragment's does: the chat is the screen's
     * first back stack entry, whose pop would leave the screen empty.
     */
    override fun onBackPressed(): Boolean {
        if (super.onBackPressed()) return true
        // Inside GameHolderFragment this returns false, so the host decides what back does.
        if (activity !is ConversationChatActivity) return false
        requireActivity().finish()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The camera wrote the photo to the temp file given as EXTRA_OUTPUT, so the same path
            // is read back here. A cancelled capture sends nothing.
            viewModel.checkSubscription(chatDependencyProvider.remoteUser.remoteUserId, FileUtil.getTempImageFile(requireContext()).path)
        }
    }

    override fun onDestroyView() {
        // Frees the recorder together with the views it drives, so the panel cannot outlive them.
        audioRecorderManager?.release()
        audioRecorderManager = null
        super.onDestroyView()
    }

    // Voice message: tap the mic to record and again to stop, then listen, send or cancel.
    private fun initAudioRecordActions() {
        ivMic.setOnClickListener {
            // Taps do nothing while no recorder exists, that is, while the panel is closed.
            val recorder = audioRecorderManager ?: return@setOnClickListener
            // A visible rlRecordMain means recording has not started yet, so this tap starts it.
            // Otherwise the tap stops recording, and playback appears only if stopRecord reports
            // success.
            if (rlRecordMain.visibility == View.VISIBLE) {
                recorder.startRecord()
                rlRecordMain.visibility = View.GONE
                tvRecordTime.visibility = View.VISIBLE
            } else if (recorder.stopRecord()) {
                tvRecordTime.visibility = View.GONE
                rlRecordPlay.visibility = View.VISIBLE
                tvPlayTime.text = recorder.getDurationString()
            }
        }
        ivPlayPause.setOnClickListener {
            audioRecorderManager?.let { if (it.isPlaying()) it.pause() else it.play() }
        }
        ivCancel.setOnClickListener { closeAudioRecord() }
        // The file is offered for sending only when the recorder is initialized. The panel closes
        // and the recorder is released either way.
        ivAudioRecordSend.setOnClickListener {
            audioRecorderManager?.let {
                if (it.isInitialized) {
                    viewModel.checkSubscription(chatDependencyProvider.remoteUser.remoteUserId, it.fileName, true, true)
                }
            }
            closeAudioRecord()
        }
    }

    /**
     * Returns the input bar to its normal state. Releasing the recorder and setting it to null
     * also makes later mic taps do nothing.
     */
    private fun closeAudioRecord() {
        audioRecorderManager?.release()
        audioRecorderManager = null
        clAudioContainer.visibility = View.GONE
        messageInputHolder.visibility = View.VISIBLE
    }

    override fun onPlayerEnd() {
        // Resets the play button's selected state once playback reaches its end.
        ivPlayPause.isSelected = false
    }

    override fun onLibraryButtonClicked() {
        closeBottomSheetDialog()
        imagePickerLauncher.launch(ImagePickerConfig(LibraryPickerConfigurer(this)))
    }

    override fun onCameraButtonClicked() {
        closeBottomSheetDialog()
        // Without permission this only asks for it. On a grant, cameraLauncher calls this method
        // again.
        if (!requireContext().checkCamPermission()) {
            cameraLauncher.launch()
            return
        }
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera app saves the full-size image through this FileProvider URI into the temp
        // file that onActivityResult reads.
        takePictureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", FileUtil.getTempImageFile(requireContext()))
        )
        startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
    }

    override fun onVoiceButtonClicked() {
        closeBottomSheetDialog()
        if (!requireContext().checkMicPermission()) {
            microphoneLauncher.launch()
            return
        }
        // Any previous recorder is released before a new one replaces it.
        audioRecorderManager?.release()
        audioRecorderManager = AudioRecorderManager(requireContext(), this)
        messageInputHolder.visibility = View.GONE
        clAudioContainer.visibility = View.VISIBLE
        // Resets the panel to its ready state. A visible rlRecordMain is what makes the next mic
        // tap start recording.
        rlRecordMain.visibility = View.VISIBLE
        rlRecordPlay.visibility = View.GONE
        tvRecordTime.visibility = View.GONE
    }

    override fun onVideoCallButtonClicked() {
        closeBottomSheetDialog()
        // Nothing is requested while the remote user id is null. "video" and "audio" are the only
        // call types used here.
        chatDependencyProvider.remoteUser.remoteUserId?.let { viewModel.requestCall(it, "video") }
    }

    override fun onAudioCallButtonClicked() {
        closeBottomSheetDialog()
        chatDependencyProvider.remoteUser.remoteUserId?.let { viewModel.requestCall(it, "audio") }
    }

    override fun onGameButtonClicked() {
        closeBottomSheetDialog()
        onGameIconClicked()
    }

    override fun onGiftButtonClicked() {
        closeBottomSheetDialog()
        // The host activity must be a BaseActivity, otherwise this cast throws.
        onGiftIconClicked(requireActivity() as BaseActivity<*>)
    }

    override fun onGifButtonClicked() {
        closeBottomSheetDialog()
        onGifIconClicked()
    }

    /**
     * Only the content-manager and private-call flags are stored. The setters for voice, audio and
     * video calls, library, camera, game, gift and gif buttons ignore their value.
     */
    override fun setContentManager(value: Boolean) {
        isContentManager = value
    }

    override fun isContentManager(): Boolean = isContentManager

    override fun setVoiceEnabled(value: Boolean) {}

    override fun isVoiceEnabled(): Boolean = true

    override fun setAudioCallEnabled(value: Boolean) {}

    override fun isAudioCallEnabled(): Boolean = true

    override fun isVideoCallEnabled(): Boolean = true

    override fun setVideoCallEnabled(value: Boolean) {}

    override fun isLibraryEnabled(): Boolean = true

    override fun setLibraryEnabled(value: Boolean) {}

    override fun isCameraEnabled(): Boolean = true

    override fun setCameraEnabled(value: Boolean) {}

    /**
     * The game button is offered only when this fragment has no parent fragment, so it is hidden
     * when the chat sits under a game.
     */
    override fun isGameButtonEnabled(): Boolean = parentFragment == null

    override fun setGameButtonEnabled(value: Boolean) {}

    override fun isPrivateCallEnabled(): Boolean = isPrivateCallEnabled

    override fun setPrivateCallEnabled(value: Boolean) {
        isPrivateCallEnabled = value
    }

    override fun isGiftButtonEnabled(): Boolean = true

    override fun setGiftButtonEnabled(value: Boolean) {}

    override fun isGifButtonEnabled(): Boolean = true

    override fun setGifButtonEnabled(value: Boolean) {}
}
