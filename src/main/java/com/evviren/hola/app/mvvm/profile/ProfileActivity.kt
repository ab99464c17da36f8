package com.evviren.hola.app.mvvm.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityProfileBinding
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.profileedit.ProfileEditActivity
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.provider.model.constants.args.ConversationDetailArgs

/**
 * Hosts [ProfileFragment] for the user given as "withId" (own or another user's profile). The
 * fragment's buttons come back here: opened from a chat, they return a result code to it; opened
 * elsewhere, they open the chat with that action.
 */
class ProfileActivity : ActivityHeadQuarter() {

    private lateinit var binding: ActivityProfileBinding

    private val userId: String
        get() = intent.getStringExtra(ProfileArgs.WITH_ID) ?: ""

    private val fromChat: Boolean
        get() = intent.getBooleanExtra(FROM_CHAT, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            val fragment = ProfileFragment.newInstance(intent.extras ?: Bundle())
            // On the back stack, so the highlights list finds it as the current fragment.
            addFragment(fragment, R.id.mainFrameLayout, addToBackStack = true)
            // The story player opens over the profile, so closing it shows the profile.
            if (intent.getBooleanExtra(ProfileArgs.NAVIGATE_TO_STORY, false)) {
                val storyId = intent.getStringExtra(ProfileArgs.STORY_ID)
                if (storyId == null) {
                    supportFragmentManager.executePendingTransactions()
                    SinglePersonStoryHolderActivity.startStoryPlayer(this, fragment, userId)
                } else {
                    SinglePersonStoryHolderActivity.startStoryPlayer(this, userId, storyId)
                }
            }
        }
    }

    /**
     * Back from the first profile closes the screen rather than leaving it empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount <= 1) finish() else super.onBackPressed()
    }

    /**
     * After a block or a report the profile closes and tells the caller, which drops the user.
     */
    fun onBlockButtonClicked() {
        setResult(IntentCodes.PROFILE_BANNED_RESULT_CODE)
        finish()
    }

    fun startProfileEditScreen() {
        startActivityForResult(
            ProfileEditActivity.getIntent(this).putExtra(ProfileEditActivity.FROM_PROFILE_KEY, true),
            IntentCodes.PROFILE_EDIT_REQUEST_CODE
        )
    }

    fun onMessageButtonClicked() {
        chatAction(ProfileArgs.OPEN_KEYBOARD_RESULT_CODE, null)
    }

    fun onGameButtonClicked() {
        chatAction(ProfileArgs.OPEN_GAME_LIST_RESULT_CODE, ConversationDetailArgs.OPEN_GAMES)
    }

    fun onGiftButtonClicked() {
        chatAction(ProfileArgs.OPEN_GIFT_LIST_RESULT_CODE, ConversationDetailArgs.OPEN_GIFTS)
    }

    fun onVideoCallButtonClicked() {
        chatAction(ProfileArgs.START_VIDEO_CALL_RESULT_CODE, ConversationDetailArgs.START_VIDEO_CALL)
    }

    private fun chatAction(resultCode: Int, conversationAction: String?) {
        if (fromChat) {
            setResult(resultCode)
            finish()
        } else if (conversationAction == null) {
            ConversationChatActivity.start(this, userId)
        } else {
            ConversationChatActivity.start(this, userId, conversationAction)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentCodes.PROFILE_EDIT_REQUEST_CODE && resultCode == IntentCodes.PROFILE_EDIT_RESULT_CODE) {
            (supportFragmentManager.findFragmentById(R.id.mainFrameLayout) as? ProfileFragment)
                ?.refreshUserAfterEdit()
        }
    }

    companion object {
        private const val FROM_CHAT = "from_chat"

        private fun getIntent(context: Context, userId: String?, photoId: String? = null): Intent =
            Intent(context, ProfileActivity::class.java).apply {
                putExtra(ProfileArgs.WITH_ID, userId)
                photoId?.let { putExtra(ProfileArgs.PHOTO_ID, it) }
            }

        private fun getStoryIntent(context: Context, userId: String, storyId: String?): Intent =
            getIntent(context, userId).apply {
                putExtra(ProfileArgs.NAVIGATE_TO_STORY, true)
                storyId?.let { putExtra(ProfileArgs.STORY_ID, it) }
            }

        fun start(context: Context, userId: String) {
            context.startActivity(getIntent(context, userId))
        }

        /**
         * Opens the profile and then the photo slider on [photoId].
         */
        fun start(context: Context, userId: String, photoId: String) {
            context.startActivity(getIntent(context, userId, photoId))
        }

        fun startFromEditProfile(activity: Activity, userId: String) {
            activity.startActivity(getIntent(activity, userId))
        }

        /**
         * The settings screen refreshes on request code 123, whatever the result.
         */
        fun startFromSettingsFragment(fragment: Fragment, userId: String) {
            fragment.startActivityForResult(getIntent(fragment.requireContext(), userId), 123)
        }

        fun startStoryPlayer(context: Context, userId: String, storyId: String? = null) {
            context.startActivity(getStoryIntent(context, userId, storyId))
        }

        fun startStoryPlayer(fragment: Fragment, userId: String) {
            fragment.startActivity(getStoryIntent(fragment.requireContext(), userId, null))
        }

        /**
         * The message, game, gift and video call buttons return 101 to 104 to the chat under
         * request code 100 instead of opening another chat.
         */
        fun startWithChatResult(activity: Activity, userId: String, photoId: String? = null) {
            activity.startActivityForResult(
                getIntent(activity, userId, photoId).putExtra(FROM_CHAT, true),
                ProfileArgs.OPEN_PROFILE_REQUEST_CODE
            )
        }

        fun startWithPhotoSliderResult(context: Context, userId: String, photoId: String) {
            (context as Activity).startActivityForResult(
                getIntent(context, userId, photoId),
                IntentCodes.PROFILE_REQUEST_CODE
            )
        }

        fun startWithProfileResult(activity: Activity, userId: String?) {
            activity.startActivityForResult(getIntent(activity, userId), IntentCodes.PROFILE_REQUEST_CODE)
        }
    }
}
