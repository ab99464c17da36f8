/*
 * Shows a missed-match screen with the missed user's photo, name and story, the current credit
 * balance, and a short countdown that ends by opening a store sheet. onViewCreated reads the
 * arguments from newInstance first, because the story, observers and views all use them. However a
 * store sheet closes, the same path runs: it clears the view model's sheet flag and pushes
 * ConnectionState.SEARCH to the hosting RandomCallActivity. The legacy sheet reaches that path
 * through its dismiss listener, the newer sheets through an RxBus event. The countdown runs only
 * between onStart and onStop, and resumes from the seconds left.
 */
package com.evviren.hola.app.mvvm.call.random

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentMissedMatchBinding
import com.evviren.hola.app.extensions.setCredits
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.store.DAILY_FEMALE_LIMIT
import com.evviren.hola.app.mvvm.store.INSUFFICIENT_CREDIT
import com.evviren.hola.app.mvvm.store.NewCreditsBottomSheetFragment
import com.evviren.hola.app.mvvm.store.NewSubscriptionBottomSheet
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class MissedMatchFragment : BaseFragment<MissedMatchViewModel>() {

    /**
     * Holds the RxBus subscription and the countdown timer, and is cleared in onDestroyView, so
     * both stop with the view.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override val viewModelBinder: DefaultViewModelBinder<FragmentMissedMatchBinding> by lazy {
        DefaultViewModelBinder { requireView() }
    }

    /**
     * Created for each fragment and handed to the view model factory; its creditDataLiveData feeds
     * the balance shown in tvCredits.
     */
    internal val randomCallRepository: RandomCallRepository = RandomCallRepository()
    override val viewModel: MissedMatchViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { MissedMatchViewModel(randomCallRepository) }
        )[MissedMatchViewModel::class.java]
    }

    /**
     * Lazy, so it must first be read after the view exists; every use here runs from onViewCreated
     * onward.
     */
    private val binding: FragmentMissedMatchBinding by lazy { getBinding() as FragmentMissedMatchBinding }

    private lateinit var withId: String
    private lateinit var storyId: String
    private lateinit var date: String
    private lateinit var photoUrl: String
    private var dailyFemaleMatchLimitExceeded: Boolean = false
    /**
     * Seconds left before a store sheet opens by itself; it keeps its value across onStop, so a
     * restarted countdown resumes rather than starting over.
     */
    private var remainingTimeForSheet: Long = MISSED_MATCH_DURATION
    private lateinit var userName: String
    /**
     * Null until the first countdown starts; setTimerForCoinSheet uses it to tell a fresh screen
     * from a paused or finished countdown.
     */
    private var coinSheetTimerDisposable: Disposable? = null

    private lateinit var storyFragment: StoryPlayerFragment

    override val layoutResId: Int
        get() = R.layout.fragment_missed_match

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because initStory and initViews read the lateinit fields it sets and
        // would otherwise throw.
        getExtras()
        initStory()
        initObservers()
        initViews()
    }

    private fun initStory() {
        storyFragment = StoryPlayerFragment.newInstance(
            withId,
            storyId,
            null,
            "MISSED_MATCH_STORY"
        )

        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.fl_story_player_container,
            storyFragment,
            StoryPlayerFragment::class.simpleName,
        )
        // The story goes on the child fragment manager's back stack under the StoryPlayerFragment
        // class name, which is also its tag.
        fragmentTransaction.addToBackStack(StoryPlayerFragment::class.simpleName)
        fragmentTransaction.commit()
    }

    private fun initObservers() {
        randomCallRepository.creditDataLiveData.observe(viewLifecycleOwner) { creditData ->
            binding.tvCredits.setCredits(creditData.credits)
        }

        // Closing a new store sheet resets the sheet flag and skips to the next match
        RxBus.listen(NewStoreSheetClosedEvent::class.java)
            .subscribe {
                onStoreSheetClosed()
            }.addTo(compositeDisposable)
    }

    private fun initViews() {
        Glide.with(this)
            .load(photoUrl)
            .placeholder(R.drawable.placeholder_img)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.civUserPhoto)

        binding.tvUsername.text = userName

        binding.btnStartConversation.setOnClickListener {
            showCoinBottomSheet()
        }

        binding.tvSkipToNext.setOnClickListener {
            skipToNext()
        }
    }

    private fun showCoinBottomSheet() {
        // The flag lives in the view model, so a sheet already open from the button or from the
        // countdown reaching zero is not shown a second time.
        if(viewModel.isShowingBottomSheet)
            return

        //Select One of three Values randomly
        val randomSheetValue = (0..2).random()

        when (randomSheetValue) {
            0 -> showLegacyStoreSheet()
            1 -> showNewCreditsSheet()
            2 -> showNewSubscriptionSheet()
        }
        // Set once a sheet is shown; only onStoreSheetClosed clears it.
        viewModel.isShowingBottomSheet = true
    }

    private fun showLegacyStoreSheet() {
        // The reason passed depends on the argument flag: DAILY_FEMALE_LIMIT when the daily match
        // limit was exceeded, otherwise INSUFFICIENT_CREDIT.
        StoreBottomSheet(requireActivity(), null, if (dailyFemaleMatchLimitExceeded) DAILY_FEMALE_LIMIT else INSUFFICIENT_CREDIT).also {

            // The two newer sheets get no listener here; their closing reaches onStoreSheetClosed
            // through the NewStoreSheetClosedEvent subscription in initObservers.
            it.setOnDismissListener {
                onStoreSheetClosed()
            }

        }.show()
    }

    private fun onStoreSheetClosed() {
        viewModel.isShowingBottomSheet = false
        skipToNext()
    }

    private fun showNewCreditsSheet() {
        NewCreditsBottomSheetFragment.show(childFragmentManager)
    }

    private fun showNewSubscriptionSheet() {
        NewSubscriptionBottomSheet.show(childFragmentManager)
    }

    private fun setTimerForCoinSheet() {
        // Starts a countdown on the first start, when the disposable is null, or after onStop
        // disposed it with time left. It returns while a countdown is still running or once it has
        // reached zero, so the timer never opens a sheet twice.
        if (coinSheetTimerDisposable != null && (coinSheetTimerDisposable?.isDisposed != true || remainingTimeForSheet <= 0L))
            return

        // take(remainingTimeForSheet) emits one tick per remaining second. With
        // MISSED_MATCH_DURATION 5 the text reads 4, 3, 2, 1, 0 and the sheet opens on the fifth
        // tick. If the screen stops after two ticks, remaining is 3, and the next onStart takes
        // three more.
        Observable
            .interval(1L, TimeUnit.SECONDS)
            .take(remainingTimeForSheet)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                remainingTimeForSheet--

                binding.tvCountdown.text = getString(
                    R.string.tap_to_start,
                    remainingTimeForSheet
                )

                if (remainingTimeForSheet == 0L) {
                    showCoinBottomSheet()
                }
            }.addTo(compositeDisposable).also {
                coinSheetTimerDisposable = it
            }
    }

    override fun onStart() {
        super.onStart()

        setTimerForCoinSheet()
    }

    override fun onStop() {
        super.onStop()

        // Pauses the countdown, while remainingTimeForSheet keeps its value for the resume check
        // in setTimerForCoinSheet.
        coinSheetTimerDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses clear rather than dispose, so the container stays usable if the view is created
        // again.
        compositeDisposable.clear()
    }

    private fun skipToNext() {
        // Under any other host nothing happens, and the match is not skipped.
        if (activity is RandomCallActivity) {
            (activity as RandomCallActivity).connectionRepository.state.onNext(ConnectionState.SEARCH)
        }
    }

    private fun getExtras() {
        val bundle = requireArguments()

        // Each string argument is required, and a missing one throws a NullPointerException;
        // newInstance sets all of them.
        withId = bundle.getString(ARG_WITH_ID)!!
        storyId = bundle.getString(ARG_STORY_ID)!!
        date = bundle.getString(ARG_DATE)!!
        photoUrl = bundle.getString(ARG_PHOTO_URL)!!
        userName = bundle.getString(USER_NAME)!!
        dailyFemaleMatchLimitExceeded = bundle.getBoolean(DAILY_FEMALE_MATCH_COUNT_EXCEEDED)
    }

    companion object {
        private const val ARG_WITH_ID = "withId"
        private const val ARG_STORY_ID = "storyId"
        private const val ARG_DATE = "dateString"
        private const val ARG_PHOTO_URL = "photo_url"
        private const val DAILY_FEMALE_MATCH_COUNT_EXCEEDED = "DAILY_FEMALE_MATCH_COUNT_EXCEEDED"
        private const val VIEWING_TYPE = "viewingType"

        private const val USER_NAME = "USER_NAME"

        /**
         * Countdown length in seconds, and the starting value of remainingTimeForSheet.
         */
        const val MISSED_MATCH_DURATION = 5L

        fun newInstance(
            withId: String,
            storyId: String,
            date: String,
            photoUrl: String,
            userName: String,
            dailyFemaleMatchLimitExceeded: Boolean
        ): MissedMatchFragment {
            val fragment = MissedMatchFragment()
            val arguments = Bundle()

            arguments.putString(ARG_WITH_ID, withId)
            arguments.putString(ARG_STORY_ID, storyId)
            arguments.putString(ARG_DATE, date)
            arguments.putString(ARG_PHOTO_URL, photoUrl)
            arguments.putString(USER_NAME, userName)
            arguments.putBoolean(DAILY_FEMALE_MATCH_COUNT_EXCEEDED, dailyFemaleMatchLimitExceeded)
            arguments.putString(VIEWING_TYPE, "MISSED_MATCH_STORY")

            fragment.arguments = arguments

            return fragment
        }
    }
}
