/*
 * Plays stories for several people in a ViewPager, one StoryPlayerFragment per user id, with a
 * cube page transition. The "withId" extra is read once the view model exists; without it the
 * activity closes. A StoryTouchListener on the pager forwards taps, swipes and long presses to the
 * fragment of the current page, found through the adapter's registry of instantiated fragments.
 * currentPosition follows the shown page, and moving before the first or past the last page
 * finishes the activity. Custom gestures are turned off while the user drags the pager and back on
 * when it is idle.
 */
package com.evviren.hola.app.mvvm.story.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ToxicBakery.viewpager.transforms.CubeOutTransformer
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityStoryPlayerBinding
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import com.evviren.hola.app.ui.StoryTouchListener

import timber.log.Timber

class MultiPersonStoryHolderActivity : StoryPlayerHolderActivity() {

    /**
     * Assigned in setViewPager; reading it earlier, e.g. via setTouchable, throws.
     */
    lateinit var storyTouchListener: StoryTouchListener

    /**
     * Index of the shown page, updated by onPageSelected and after each programmatic move.
     */
    var currentPosition: Int = 0

    override var isMultiStoryHolder: Boolean = true

    override val viewModelBinder: ActivityViewModelBinder<ActivityStoryPlayerBinding> by lazy {
        ActivityViewModelBinder<ActivityStoryPlayerBinding>(this, R.layout.activity_story_player, BR.viewModel)
    }

    private val binding: ActivityStoryPlayerBinding by lazy {
        getBinding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs for new and restored view models alike, so the pager is set up in both cases.
     */
    override fun onViewModelCreated(isViewModelRestored: Boolean) {
        super.onViewModelCreated(isViewModelRestored)
        getExtras()
    }

    private fun getExtras() {
        // Missing extras or a missing key finish the activity; a key holding null sets nothing up
        // and leaves it open.
        intent.extras?.let { extras ->

            if (extras.containsKey("withId")) {
                extras.getString("withId")?.let { withId ->
                    val list = ArrayList<String>()
                    list.add(withId)
                    list.add(withId)
                    list.add(withId)
                    setViewPager(list)
                }
            } else {
                finish()
            }
        } ?: finish()
    }

    /**
     * Going back from the first page closes the activity. currentPosition is synced to the shown
     * page here and is also reset in onPageSelected.
     */
    override fun onGetPreviousPerson() {
        if (currentPosition > 0) {
            // Smooth scroll, then currentPosition is read back from the pager so it matches what
            // onPageSelected reports.
            binding.storyViewPager.setCurrentItem(currentPosition - 1, true)
            currentPosition = binding.storyViewPager.currentItem
        } else {
            finish()
        }
    }

    override fun onGetNextPerson() {
        // The adapter exists only after setViewPager. With 3 pages, position 2 fails 2 < 2 and the
        // activity finishes.
        if (currentPosition < binding.storyViewPager.adapter!!.count - 1) {
            binding.storyViewPager.setCurrentItem(currentPosition + 1, true)
            currentPosition = binding.storyViewPager.currentItem
        } else {
            finish()
        }
    }

    private fun setViewPager(userIdList: ArrayList<String>) {
        storyTouchListener = object : StoryTouchListener(this@MultiPersonStoryHolderActivity, true) {

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                Timber.d("onTouch")
                // performClick runs on every event, then the base listener interprets the gesture.
                v.performClick()
                return super.onTouch(v, event)
            }

            override fun onTouchLeft() {
                super.onTouchLeft()
                // Each gesture runs the base handling first, then goes to the fragment at the
                // pager's current item, which must be in the adapter's registry.
                getCurrentFragment().onTouchLeft()
            }

            override fun onTouchRight() {
                super.onTouchRight()
                getCurrentFragment().onTouchRight()
            }

            override fun onSwipeTop() {
                super.onSwipeTop()
                getCurrentFragment().onSwipeTop()
            }

            override fun onSwipeBottom() {
                super.onSwipeBottom()
                getCurrentFragment().onSwipeBottom()
            }

            override fun onLongPressStarted() {
                super.onLongPressStarted()
                getCurrentFragment().onLongPressStarted()
            }

            override fun onLongPressEnded() {
                super.onLongPressEnded()
                getCurrentFragment().onLongPressEnded()
            }
        }
        binding.storyViewPager.apply {
            setPageTransformer(true, CubeOutTransformer())
            setOnTouchListener(storyTouchListener)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {
                    // Dragging turns custom gestures off so a page swipe is not also read as a
                    // tap. Settling leaves them off until the pager is idle.
                    when (state) {
                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            storyTouchListener.isCustomEnabled = false
                            Log.d("PagerOnPageChange", "onPageScrollStateChanged: SCROLL_STATE_DRAGGING")
                        }
                        ViewPager.SCROLL_STATE_IDLE -> {
                            storyTouchListener.isCustomEnabled = true
                            Log.d("PagerOnPageChange", "onPageScrollStateChanged: SCROLL_STATE_IDLE")
                        }
                        ViewPager.SCROLL_STATE_SETTLING -> Log.d("PagerOnPageChange", "onPageScrollStateChanged: SCROLL_STATE_SETTLING")
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    currentPosition = position
                }

            })
            // The adapter is set last, after the touch and page listeners are attached.
            adapter = StoryPagerAdapter(userIdList, supportFragmentManager)
        }

    }

    /**
     * Turns both custom gestures and pager paging on or off together.
     */
    override fun setTouchable(isTouchable: Boolean) {
        storyTouchListener.isCustomEnabled = isTouchable
        setViewPagerTouchable(isTouchable)
    }

    fun setViewPagerTouchable(isTouchable: Boolean) {
        binding.storyViewPager.isPagingEnabled = isTouchable
    }

    fun getCurrentFragment(): StoryPlayerFragment {
        return (binding.storyViewPager.adapter as StoryPagerAdapter).getRegisteredFragment(binding.storyViewPager.currentItem)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the current page's fragment reach the
     * resumed state.
     */
    inner class StoryPagerAdapter(
        private val userIds: ArrayList<String>, fragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return StoryPlayerFragment.newInstance(userIds[position])
        }

        override fun getCount(): Int = userIds.size

        /**
         * Keyed by page position; it holds only the pages the adapter currently has instantiated.
         */
        private val registeredFragments = SparseArray<StoryPlayerFragment>()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super may return a fragment restored from saved state instead of calling getItem;
            // either way it is registered.
            val fragment = super.instantiateItem(container, position) as StoryPlayerFragment
            registeredFragments.put(position, fragment)
            return fragment
        }

        /**
         * Removed before super destroys it, so lookups never return a destroyed page's fragment.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        fun getRegisteredFragment(position: Int): StoryPlayerFragment {
            return registeredFragments.get(position)
        }
    }


    companion object {

         /**
          * The context must be an Activity, or the cast throws.
          */
         fun startStoryPlayer(context: Context, withId: String) {
            (context as Activity).startActivity(Intent(context, MultiPersonStoryHolderActivity::class.java).apply {
                putExtra("withId", withId)
            })
        }
    }

}
