/*
 * Builds one StoryPlayerFragment from the intent's user id and an optional story id or date
 * string, then adds it to story_player_container once. The three startStoryPlayer helpers fill in
 * those extras. A touch listener on the container turns taps, swipes and long presses into calls
 * on whichever fragment the container holds at that moment. setTouchable switches that listener on
 * and off, and back presses reach the fragment before the activity.
 */
package com.evviren.hola.app.mvvm.story.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment

import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityStoryPlayerBinding
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.ui.StoryTouchListener

import java.util.Date

/**
 * Plays the stories of one person in a single StoryPlayerFragment: the user's current stories, one
 * story by id, or one day of the own story history. Taps and swipes on the container go to the
 * fragment; moving past the first or last story closes the activity.
 */
class SinglePersonStoryHolderActivity : StoryPlayerHolderActivity() {

    /**
     * Set in onViewModelCreated. setTouchable writes to it, so calling setTouchable before then
     * throws for an uninitialized lateinit.
     */
    lateinit var storyTouchListener: StoryTouchListener

    override var isMultiStoryHolder: Boolean = false

    override val viewModelBinder: ActivityViewModelBinder<ActivityStoryPlayerBinding> by lazy {
        ActivityViewModelBinder<ActivityStoryPlayerBinding>(this, R.layout.activity_story_player, BR.viewModel)
    }

    private val binding: ActivityStoryPlayerBinding by lazy { getBinding() }

    /**
     * Looked up on each access, so after a restore it is the fragment the FragmentManager
     * re-created. The cast throws if the container is empty.
     */
    private val storyPlayerFragment: StoryPlayerFragment
        get() = supportFragmentManager.findFragmentById(R.id.story_player_container) as StoryPlayerFragment

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        // With no user id there is nothing to play, so the activity finishes before it adds a
        // fragment or a listener.
        val userId = intent.getStringExtra(USER_ID) ?: return finish()
        // On a restore the fragment is already back in the container, so one is added only on a
        // first start. commitNow makes it findable before any touch arrives. Each helper sets at
        // most one of STORY_ID and DATE, so the other extra comes through as null.
        if (supportFragmentManager.findFragmentById(R.id.story_player_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.story_player_container,
                    StoryPlayerFragment.newInstance(userId, intent.getStringExtra(STORY_ID), intent.getStringExtra(DATE))
                )
                .commitNow()
        }
        storyTouchListener = object : StoryTouchListener(this@SinglePersonStoryHolderActivity, true) {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // performClick is called on every touch event so accessibility services register a
                // click. The base class then decides which gesture it was.
                v.performClick()
                return super.onTouch(v, event)
            }

            override fun onTouchLeft() = storyPlayerFragment.onTouchLeft()

            override fun onTouchRight() = storyPlayerFragment.onTouchRight()

            override fun onSwipeTop() = storyPlayerFragment.onSwipeTop()

            override fun onSwipeBottom() = storyPlayerFragment.onSwipeBottom()

            override fun onLongPressStarted() = storyPlayerFragment.onLongPressStarted()

            override fun onLongPressEnded() = storyPlayerFragment.onLongPressEnded()
        }
        binding.storyPlayerContainer.setOnTouchListener(storyTouchListener)
    }

    override fun setTouchable(isTouchable: Boolean) {
        storyTouchListener.isCustomEnabled = isTouchable
    }

    override fun onGetNextPerson() = finish()

    override fun onGetPreviousPerson() = finish()

    /**
     * The activity's default back runs only when the fragment's onBackPressed returns false.
     */
    override fun onBackPressed() {
        if (!storyPlayerFragment.onBackPressed()) super.onBackPressed()
    }

    companion object {
        private const val USER_ID = "withId"
        private const val STORY_ID = "storyId"
        private const val DATE = "dateString"

        fun startStoryPlayer(context: Context, userId: String, storyId: String) {
            context.startActivity(Intent(context, SinglePersonStoryHolderActivity::class.java).apply {
                putExtra(USER_ID, userId)
                putExtra(STORY_ID, storyId)
            })
        }

        /**
         * Plays the own stories of the day of date (story history).
         */
        fun startStoryPlayer(context: Context, userId: String, date: Date) {
            context.startActivity(Intent(context, SinglePersonStoryHolderActivity::class.java).apply {
                putExtra(USER_ID, userId)
                // The date travels as a string in HolaAppUtils' date format and reaches
                // StoryPlayerFragment in that string form.
                putExtra(DATE, HolaAppUtils.getDateFormat().format(date))
            })
        }

        /**
         * Started for result 700, so the profile reloads (its story ring) when the player closes.
         */
        fun startStoryPlayer(activity: Activity, fragment: Fragment, userId: String) {
            // Started from the fragment, so the fragment's own onActivityResult gets the refresh
            // code. The activity only gives the Intent its context.
            fragment.startActivityForResult(
                Intent(activity, SinglePersonStoryHolderActivity::class.java).putExtra(USER_ID, userId),
                IntentCodes.REFRESH_REQUEST_CODE
            )
        }
    }
}
