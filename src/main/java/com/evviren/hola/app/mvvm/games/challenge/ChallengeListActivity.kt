/*
 * Shows a ranked list of players for one game type and lets the user challenge each player or
 * continue a game already started. Observers are registered first, then the "game_type" extra is
 * read and the self user is requested. When the self user arrives, its id is stored and the
 * challenges for the type are fetched. Each challenge result builds a fresh adapter, and this
 * activity is that adapter's dependency provider, routing taps to the profile, the story player,
 * the view model's challenge request or the game holder screen.
 */
package com.evviren.hola.app.mvvm.games.challenge

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.ActivityChallengeListBinding
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.store.StoreBottomSheet

class ChallengeListActivity : BaseActivity<ChallengeListViewModel>(),
    ChallengeDependencyProvider, ChallengeListItemDependencyProvider {
    /**
     * Assigned in handleExtras right after getSelfUser is requested; the self-user observer reads
     * it, so that observer must not fire before the assignment.
     */
    lateinit var gameType: String
    /**
     * Set only by the self-user observer; reading selfUserId before then throws, but the adapter
     * is built only after this is set.
     */
    lateinit var _selfUserId: String
    private val _challengeRepository: ChallengeRepository = ChallengeRepository()
    private val _resourceManager: ResourceManager by lazy { ResourceManager(this) }
    /**
     * Replaced on every challenge-list emission; the story observer checks isInitialized before
     * using it.
     */
    lateinit var _challengeAdapter: ChallengeListItemAdapter
    private val _binding: ActivityChallengeListBinding by lazy { this.binding as ActivityChallengeListBinding }


    override val selfUserId: String
        get() = _selfUserId
    override val resourceManager: ResourceManager
        get() = _resourceManager
    override val challengeRepository: ChallengeRepository
        get() = _challengeRepository

    /**
     * The factory hands this activity to the view model; ViewModelProvider returns the same
     * instance for this owner on later calls.
     */
    override val viewModel: ChallengeListViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { ChallengeListViewModel(this) })
            .get(ChallengeListViewModel::class.java)
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityChallengeListBinding> by lazy {
        ActivityViewModelBinder<ActivityChallengeListBinding>(
            this
            , R.layout.activity_challenge_list
            , BR.viewModel
        )
    }

    override fun navigateToProfile(withId: String) {
        startProfileActivity(withId)
    }

    override fun navigateToStory(withId: String) {
        ProfileActivity.startStoryPlayer(this, withId)
    }

    /**
     * Does not navigate here; the view model answers through requestedGameLiveData (starts the
     * game) or insufficientCreditsNotification (opens the store).
     */
    override fun onChallenge(withId: String, gameType: String) {
        viewModel.requestChallenge(withId, gameType)
    }

    override fun onContinue(withId: String, gameType: String) {
        startGameHolderActivity(withId, gameType)
    }

    override fun onViewModelCreated(isRecovered: Boolean) {
        super.onViewModelCreated(isRecovered)
        // Observers go first so the self-user reply that handleExtras triggers has a listener.
        initializeObservers()
        handleExtras()
    }
    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }


    private fun initializeObservers() {
        viewModel.selfUserLiveData.observe(this) {
            _selfUserId = it.id
            // The challenge fetch waits for the self user, so selfUserId is set before any row
            // binds.
            viewModel.getChallengesWithType(gameType)
        }
        viewModel.challengeListWithTypeLiveData.observe(this) {
            // A new adapter with the current gameType and topRanks replaces the previous one on
            // each emission.
            _challengeAdapter = ChallengeListItemAdapter(gameType, it.topRanks, this)
            with(_binding.fclRecycler) {
                layoutManager = LinearLayoutManager(this.context)
                adapter = _challengeAdapter
            }
        }
        viewModel.requestedGameLiveData.observe(this) {
            startGameHolderActivity(it.first, it.second)
        }
        viewModel.progressBarVisibilityLiveData.observe(this) {
            _binding.fclProgressBar.setVisibility(it)
        }
        viewModel.insufficientCreditsNotification.observe(this) {
            if (it) {
                StoreBottomSheet(this).show()
                // Resetting to false stops the store sheet from reopening when LiveData redelivers
                // the last value; the false emission is ignored by the check above.
                viewModel.insufficientCreditsNotification.postValue(false)
            }
        }

        SharedLiveData.noStoriesLeftForUserLiveData.observe(this) {
            if (::_challengeAdapter.isInitialized) {
                _challengeAdapter.notifyChangeInStoryView(it)
            }
        }

        // The pair's second value lists user ids now in a game of this type, and each matching row
        // switches to the continue button; any exception here is ignored.
        SharedLiveData.challengedWithGameTypeLiveData.observe(this) {
            try {
                val userIdList: List<String> = it.second
                for (userId in userIdList) {
                    _challengeAdapter.updateChallengeState(userId, true)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun handleExtras() {
        // The activity finishes when there are no extras or no "game_type" string.
        intent?.extras?.let {
            it.getString("game_type")?.let { type ->
                viewModel.getSelfUser()
                gameType = type
            } ?: finish()
        } ?: finish()
    }


    private fun startGameHolderActivity(withId: String, gameType: String) {
        // Opens the game in "challenge" mode against the given user.
        GameHolderActivity.start(
            this,
            gameType,
            "challenge",
            withId
        )
    }

    private fun startProfileActivity(withId: String) {
        ProfileActivity.startWithProfileResult(this, withId)
    }

    companion object {
        const val CHALLENGED_PEOPLE_LIST: String = "CHALLENGED_PEOPLE_LIST"
        /**
         * Builds the extras that handleExtras reads, under the same "game_type" key.
         */
        fun createArguments(gameType: String): Bundle {
            val b = Bundle()
            b.putString("game_type", gameType)
            return b
        }
    }

}
