/*
 * Shows a list of stories full screen, one MultiStoryPlayerFragment page per story id, with a cube
 * transition between pages. The intent extras supply the id list, the starting id, a date string
 * and a viewing type, and getExtras uses them to build the pager. Gestures on the pager go to the
 * fragment at currentPosition, and selecting a page near the end of the live fragments asks
 * StoryRepository for more ids after lastStoryDate, which are appended to the adapter. Viewed,
 * deleted and boosted ids are collected, and finish returns them with the shown fragment's user id
 * as the activity result.
 */
package com.evviren.hola.app.mvvm.story.holder

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.util.valueIterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ToxicBakery.viewpager.transforms.CubeOutTransformer
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityStoryPlayerBinding
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.profile.ProfileFragment
import com.evviren.hola.app.mvvm.story.MultiStoryPlayerFragment
import com.evviren.hola.app.mvvm.story.StoryRepository
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.mvvm.util.LogManager
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.ui.MultiStoryTouchListener
import java.util.Date
import timber.log.Timber

class MultiStoryHolderActivity : StoryPlayerHolderActivity() {

    /**
     * Index of the page treated as current. It is set from the initial position and from every
     * onPageSelected, and currentFragment reads it.
     */
    var currentPosition = 0
    /**
     * Lets the first onResume skip resuming the player, because the delayed post in setViewPager
     * starts the first story.
     */
    private var firstLaunch = true
    /**
     * Date string passed to getMoreStories. It comes from the intent and is later replaced by the
     * repository's LiveData, except in HIGHLIGHT mode.
     */
    var lastStoryDate: String? = null
    /**
     * Set only once the pager has been built. onPause and onResume check it because they read the
     * adapter, which does not exist before then.
     */
    var isInitialized = false
    var storyRepository = StoryRepository()
    /**
     * These sets are returned to the caller in finish. As sets, they record an id only once
     * however often it is viewed.
     */
    private val storyViewedList = HashSet<String>()
    private val storyDeletedList = HashSet<String>()
    private val storyBoostedList = HashSet<String>()

    lateinit var storyTouchListener: MultiStoryTouchListener
    /**
     * The last date sent to getMoreStories, so that repeated page selections near the end do not
     * request the same batch twice.
     */
    var lastRequestedStoryDate: String? = null

    companion object {
        const val STORY_IDS = "story_ids"
        const val CURRENT_ID = "current_id"
        const val LAST_STORY_DATE = "last_story_date"
        const val STORY_VIEWING_TYPE = "story_viewing_type"

        /**
         * Starts the player without a result, so the caller gets no viewed or deleted lists.
         */
        fun startStoryPlayer(
            context: Context,
            currentStoryId: String,
            storyIds: ArrayList<String?>,
            lastStoryDate: Date?
        ) {
            val intent = Intent(context, MultiStoryHolderActivity::class.java)
            intent.putExtra(CURRENT_ID, currentStoryId)
            intent.putExtra(STORY_IDS, storyIds)
            intent.putExtra(LAST_STORY_DATE, HolaAppUtils.getDateFormat().format(lastStoryDate))
            context.startActivity(intent)
        }

        /**
         * Starts the player for a result with MULTI_STORY_REQUEST_CODE, so the fragment receives
         * the lists that finish puts in its result.
         */
        fun startStoryPlayer(
            fragment: Fragment,
            currentStoryId: String,
            storyIds: ArrayList<String?>,
            lastStoryDate: Date?
        ) {
            val intent = Intent(fragment.context, MultiStoryHolderActivity::class.java)
            intent.putExtra(CURRENT_ID, currentStoryId)
            intent.putExtra(STORY_IDS, storyIds)
            intent.putExtra(LAST_STORY_DATE, HolaAppUtils.getDateFormat().format(lastStoryDate))
            fragment.startActivityForResult(
                intent,
                IntentCodes.MULTI_STORY_REQUEST_CODE
            )
        }

        /**
         * Starts highlight viewing with no date. lastStoryDate stays null, so no more stories are
         * ever loaded, and HIGHLIGHT makes the adapter create highlight-type fragments.
         */
        fun startStoryPlayer(
            fragment: ProfileFragment,
            currentStoryId: String,
            storyIds: ArrayList<String?>
        ) {
            val intent = Intent(fragment.context, MultiStoryHolderActivity::class.java)
            intent.putExtra(CURRENT_ID, currentStoryId)
            intent.putExtra(STORY_IDS, storyIds)
            intent.putExtra(STORY_VIEWING_TYPE, StoryViewingType.HIGHLIGHT)
            fragment.activityLauncher.launch(intent)
        }

        enum class StoryViewingType {
            USER_STORIES,
            SINGLE_STORY,
            STORY_HISTORY,
            HIGHLIGHT
        }
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityStoryPlayerBinding> by lazy {
        ActivityViewModelBinder<ActivityStoryPlayerBinding>(this, R.layout.activity_story_player, BR.viewModel)
    }

    private val storyBinding: ActivityStoryPlayerBinding by lazy { binding as ActivityStoryPlayerBinding }

    private var storyViewingType: StoryViewingType? = null

    /**
     * getExtras must run first, because initializeObservers reads the storyViewingType that
     * getExtras sets.
     */
    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)

        getExtras()
        initializeObservers()
    }

    private fun initializeObservers() {
        // The adapter type check returns false while the pager has no adapter, as happens when
        // getExtras finished without building it.
        storyRepository.moreStoryIdsLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (storyBinding.storyViewPager.adapter is StoryPagerAdapter) storyPagerAdapter.insertFragments(
                    it
                )
            }
        }

        // In HIGHLIGHT mode lastStoryDate is never updated, which keeps the load-more path in
        // onPageSelected inactive.
        if (storyViewingType != StoryViewingType.HIGHLIGHT) {
            storyRepository.lastStoryDateLiveData.observe(this) {
                lastStoryDate = it
            }
        }
    }

    override var isMultiStoryHolder = true

    private fun getExtras() {
        intent.extras?.let {
            if (it.containsKey(STORY_IDS)) {
                val storyIdList = it.getStringArrayList(STORY_IDS)
                if (storyIdList != null) {
                    // Starts at the index of CURRENT_ID in the list, or at 0 when that extra is
                    // absent.
                    val initialPosition =
                        if (it.containsKey(CURRENT_ID)) storyIdList.indexOf(it.getString(CURRENT_ID)) else 0
                    lastStoryDate = it.getString(LAST_STORY_DATE)
                    storyViewingType =
                        it.getSerializable(STORY_VIEWING_TYPE) as StoryViewingType?

                    setViewPager(storyIdList, initialPosition)
                    isInitialized = true
                }
            } else finish()
        } ?: finish()
    }

    /**
     * Animates one page back and resets the timer of the fragment now shown. On the first page it
     * closes the activity instead.
     */
    override fun onGetPreviousPerson() {
        if (currentPosition > 0) {
            storyBinding.storyViewPager.setCurrentItem(currentPosition - 1, true)

            val currentFragment = storyPagerAdapter.getRegisteredFragment(storyBinding.storyViewPager.currentItem)
            currentFragment.storyTimerManager.resetStoryTime()
        } else finish()
    }

    /**
     * Animates one page forward and resets the new page's timer. On the last loaded page it closes
     * the activity.
     */
    override fun onGetNextPerson() {
        if (currentPosition < storyBinding.storyViewPager.adapter!!.count - 1) {
            storyBinding.storyViewPager.setCurrentItem(currentPosition + 1, true)

            val currentFragment = storyPagerAdapter.getRegisteredFragment(storyBinding.storyViewPager.currentItem)
            currentFragment.storyTimerManager.resetStoryTime()
        } else finish()
    }

    /**
     * Pauses every live fragment, not only the current one, so that no off-screen page keeps
     * playing.
     */
    override fun onPause() {
        super.onPause()
        if (isInitialized) pauseEveryFragment()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the delayed post in setViewPager starts playback. This branch covers
        // only returns from a pause.
        if (isInitialized && !firstLaunch) {
            currentFragment.onResumePlayer()
        }
        firstLaunch = false
    }

    /**
     * Builds the gesture listener, configures the pager and attaches the adapter. After 100 ms it
     * selects the starting page.
     */
    private fun setViewPager(storyIdList: ArrayList<String>, initialPosition: Int) {
        // Each gesture override first runs the base handler and then forwards the gesture to
        // whichever fragment is current at that moment.
        storyTouchListener = object : MultiStoryTouchListener(this@MultiStoryHolderActivity, true) {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                Timber.d("onTouch")
                view.performClick()
                return super.onTouch(view, event)
            }

            override fun onTouchLeft() {
                super.onTouchLeft()
                currentFragment.onTouchLeft()
            }

            override fun onTouchRight() {
                super.onTouchRight()
                currentFragment.onTouchRight()
            }

            override fun onSwipeTop() {
                super.onSwipeTop()
                currentFragment.onSwipeTop()
            }

            override fun onSwipeBottom() {
                super.onSwipeBottom()
                currentFragment.onSwipeBottom()
            }

            override fun onLongPressStarted() {
                super.onLongPressStarted()
                currentFragment.onLongPressStarted()
            }

            override fun onLongPressEnded() {
                super.onLongPressEnded()
                currentFragment.onLongPressEnded()
            }
        }

        storyBinding.storyViewPager.apply {
            currentPosition = initialPosition
            // Keeps up to five pages alive on each side, so registeredFragments can hold up to
            // eleven fragments at once.
            offscreenPageLimit = 5
            setPageTransformer(true, CubeOutTransformer())
            setOnTouchListener(storyTouchListener)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Every fragment is stopped before only the selected one is resumed, so only one
                // story plays at a time.
                override fun onPageSelected(position: Int) {
                    Timber.i("MSPF-> $position")
                    currentPosition = position
                    stopEveryFragment()
                    currentFragment.onResumeStoryFragment()

                    // Load more stories when close to the end of the loaded pages
                    val recentFrags = storyPagerAdapter.registeredFragmentCount
                    // For example, with 6 registered fragments, selecting position 3 or higher (3
                    // >= 6 - 3) triggers a request.
                    if (currentPosition >= recentFrags - 3) {
                        // The next request can happen only after the repository posts a new date
                        // through lastStoryDateLiveData, because an unchanged date matches
                        // lastRequestedStoryDate.
                        if (lastStoryDate != null && lastStoryDate != lastRequestedStoryDate) {
                            lastRequestedStoryDate = lastStoryDate

                            storyRepository.getMoreStories(lastStoryDate!!)
                        }
                    }

                    // storyIdList is the same list object the adapter appends to and removes from,
                    // so this index also covers loaded and deleted stories.
                    storyViewedList.add(storyIdList[currentPosition])
                }

                // While dragging, every page is paused and tap gestures are turned off, so a swipe
                // is not read as a tap. On idle, the landed page restarts its timer and resumes,
                // and gestures are turned back on.
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            pauseEveryFragment()
                            storyTouchListener.isCustomEnabled = false
                        }
                        ViewPager.SCROLL_STATE_SETTLING -> {
                        }
                        ViewPager.SCROLL_STATE_IDLE -> {
                            currentFragment.storyTimerManager.resetStoryTime()
                            currentFragment.onResumePlayer()
                            storyTouchListener.isCustomEnabled = true
                        }
                    }
                }
            })
            adapter = StoryPagerAdapter(storyIdList, supportFragmentManager)

            // The delay gives the adapter time to instantiate the page at currentPosition. If the
            // pager already shows that page, as when it starts at 0, setCurrentItem fires no
            // onPageSelected, so the page is started here by hand.
            Handler().postDelayed({
                LogManager.crashlyticsLog(
                    Log.INFO,
                    javaClass.name,
                    "Set currentItem to position: $currentPosition"
                )
                if (currentItem == currentPosition) {
                    stopEveryFragment()
                    currentFragment.onResumeStoryFragment()
                    storyViewedList.add(storyIdList[currentPosition])
                }
                setCurrentItem(currentPosition)
            }, 100)
        }
    }

    private fun pauseEveryFragment() {
        for (recentFrag in storyPagerAdapter.registeredFragments.valueIterator()) {
            recentFrag.onPauseStoryFragment()
        }
    }

    private fun stopEveryFragment() {
        for (recentFrag in storyPagerAdapter.registeredFragments.valueIterator()) {
            recentFrag.onStopStoryFragment()
        }
    }

    /**
     * Turns both gesture forwarding and pager swiping on or off together.
     */
    override fun setTouchable(isTouchable: Boolean) {
        storyTouchListener.isCustomEnabled = isTouchable
        setViewPagerTouchable(isTouchable)
    }

    private fun setViewPagerTouchable(isTouchable: Boolean) {
        storyBinding.storyViewPager.isPagingEnabled = isTouchable
    }

    /**
     * Only valid once the pager has instantiated the page at currentPosition, since it is looked
     * up by position in registeredFragments.
     */
    val currentFragment: MultiStoryPlayerFragment
        get() = storyPagerAdapter.getRegisteredFragment(currentPosition)

    /**
     * Lets a fragment check whether its story is the page being shown, by comparing the story's
     * index in the adapter list with currentPosition.
     */
    fun isVisible(id: String?): Boolean {
        val isVisible = currentPosition == storyPagerAdapter.storyIds.indexOf(id)
        Timber.i("MSPF-> (story_view_pager.adapter as StoryPagerAdapter).storyIds: ${storyPagerAdapter.storyIds}")
        Timber.i("MSPF-> (story_view_pager.adapter as StoryPagerAdapter).storyIds.indexOf(id): ${storyPagerAdapter.storyIds.indexOf(id)}")
        Timber.i("MSPF-> currentPosition: $currentPosition")
        Timber.i("MSPF-> isVisible: $isVisible")
        return isVisible
    }

    /**
     * Order matters here. The id is recorded, the pager moves ahead, or finishes if this was the
     * last page, and only then is the id removed. For example, deleting at 2 moves the pager to 3,
     * and after removal the same story sits at 2, which is where the pager is set back to.
     */
    fun onDeleteStory(storyId: String) {
        storyDeletedList.add(storyId)
        onGetNextPerson()
        if (isFinishing) return
        storyPagerAdapter.deleteFragment(storyId)
        // The story moved to has slid one page down, into the deleted story's place.
        storyBinding.storyViewPager.setCurrentItem(currentPosition - 1, false)
    }

    /**
     * This only records the id, which finish returns to the caller.
     */
    fun onBoostStory(storyId: String) {
        storyBoostedList.add(storyId)
    }

    private val storyPagerAdapter: StoryPagerAdapter
        get() = storyBinding.storyViewPager.adapter as StoryPagerAdapter

    /**
     * The three sets and the current fragment's user id go into the result under
     * MULTI_STORY_RESULT_CODE before the activity closes.
     */
    override fun finish() {
        val returnIntent = Intent()

        returnIntent.putExtra("story_viewed_list", storyViewedList)
        returnIntent.putExtra("story_deleted_list", storyDeletedList)
        returnIntent.putExtra("story_boosted_list", storyBoostedList)

        returnIntent.putExtra("story_user_id", currentFragment.storyUserId)

        setResult(IntentCodes.MULTI_STORY_RESULT_CODE, returnIntent)

        super.finish()
    }

    /**
     * The default back handling is not called, so closing on back is left to the current fragment.
     */
    override fun onBackPressed() {
        currentFragment.onBackPressed()
    }

    /**
     * Creates one fragment per story id. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * primary page reaches the RESUMED lifecycle state.
     */
    inner class StoryPagerAdapter(
        val storyIds: ArrayList<String>,
        fragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Maps each page position to its live fragment. instantiateItem fills it, destroyItem
         * clears it, and every position-based lookup depends on it.
         */
        val registeredFragments = SparseArray<MultiStoryPlayerFragment>()

        /**
         * In HIGHLIGHT mode the fragment is created with highlightViewType set.
         */
        override fun getItem(position: Int): Fragment {
            if (storyViewingType == StoryViewingType.HIGHLIGHT) {
                return MultiStoryPlayerFragment
                    .newInstance(storyId = storyIds[position], highlightViewType = true)
            }
            return MultiStoryPlayerFragment
                .newInstance(storyId = storyIds[position])
        }

        override fun getCount(): Int = storyIds.size

        fun insertFragments(storyIds: ArrayList<String>) {
            Timber.d("MSHA -> insertFragments call : ${storyIds.size}")

            // This appends to the list the pager was built with. getItemPosition keeps every page
            // whose story stays at its position, so existing pages keep their fragments and only
            // the count grows.
            this.storyIds.addAll(storyIds)
            notifyDataSetChanged()
        }

        /**
         * The fragment is registered whether super creates it or reuses a saved one.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as MultiStoryPlayerFragment
            registeredFragments.put(position, fragment)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        fun getRegisteredFragment(position: Int): MultiStoryPlayerFragment {
            Timber.d("MSHA -> size: ${storyIds.size}, position: $position, registeredFragSize: ${registeredFragments.size()}")
            return registeredFragments.get(position)
        }

        /**
         * This counts live fragments, not total pages, and onPageSelected uses it as the load-more
         * threshold.
         */
        val registeredFragmentCount: Int
            get() = registeredFragments.size()

        /**
         * A page keeps its place only while its story is still at that position. A page whose
         * story was deleted or moved is rebuilt, as the adapter keeps its pages by position.
         */
        override fun getItemPosition(`object`: Any): Int {
            // The fragment's key in registeredFragments gives its current position. For example,
            // after deleting "c" from [a, b, c, d], the page at key 2 holds "c" while the list has
            // "d" there, so it is rebuilt. A key past the end of the list gives null, which marks
            // that page as gone.
            val position = registeredFragments.keyAt(registeredFragments.indexOfValue(`object` as MultiStoryPlayerFragment))
            return if (storyIds.getOrNull(position) == `object`.arguments?.getString("storyId")) POSITION_UNCHANGED else POSITION_NONE
        }

        /**
         * Removes the first matching id. Every page after it then fails the check in
         * getItemPosition and is rebuilt.
         */
        fun deleteFragment(storyId: String) {
            this.storyIds.remove(storyId)
            notifyDataSetChanged()
        }
    }
}
