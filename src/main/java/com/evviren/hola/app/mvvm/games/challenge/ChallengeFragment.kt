package com.evviren.hola.app.mvvm.games.challenge

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentChallengeBinding
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.games.GamesChildFragmentDependencyProvider
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.provider.model.constants.IntentCodes
import timber.log.Timber

/**
 * A `Fragment` implementation, which shows challenge related actions
 */
class ChallengeFragment : BaseFragment<ChallengeViewModel>(),
    GamesChildFragmentDependencyProvider,
    ChallengeDependencyProvider,
    ChallengeListDependencyProvider,
    ChallengeListItemDependencyProvider,
    ViewPagerFocusChangeListener{

    /**
     * Set only when the self user arrives; reading it earlier throws, which is why the refresh
     * listener checks isInitialized first.
     */
    private lateinit var _selfUserId: String
    /**
     * Built with the fragment, so challengeRepository hands every dependent this same instance.
     */
    private val _challengeRepository: ChallengeRepository = ChallengeRepository()
    val _resourceManager: ResourceManager by lazy {
        ResourceManager(requireContext())
    }
    private val _challengestAdapter: ChallengesAdapter by lazy {
        // The fragment fills both arguments, as it implements the challenge list and list item
        // provider interfaces.
        ChallengesAdapter(this, this)
    }
    override val viewModel: ChallengeViewModel by lazy {
        ChallengeViewModel(this)
    }
    // Made on each read, so the binding is that of the current view, also a recreated one.
    override val viewModelBinder: ViewModelBinder<ViewDataBinding>
        get() = DefaultViewModelBinder<ViewDataBinding> {
            // The view is resolved through requireView on each use, so this binder only works
            // while the fragment has a view.
            this.requireView()
        }
    private val challengeBinding: FragmentChallengeBinding get() {
        // This cast holds only because layoutResId inflates fragment_challenge.
        return binding as FragmentChallengeBinding
    }

    override val fragmentTitleResourceId: Int = R.string.games_challenge_title

    override val layoutResId: Int = R.layout.fragment_challenge

    /**
     * Overrides challengeRepository from ChallengeDependencyProvider
     */
    override val challengeRepository: ChallengeRepository
        get() = _challengeRepository

    /**
     * Overrides getResourceManager
     */
    override val resourceManager: ResourceManager get() {
        return _resourceManager
    }

    /**
     * Overrides getSelfUserId
     *
     * @return self user id which matches to the current logged in user
     */
    override val selfUserId: String get() {
        return _selfUserId
    }

    /**
     * Overrides onSeeAll
     *
     * @param gameType which the clicked `CHALLENGE` title uses
     */
    override fun onSeeAll(gameType: String) {
        val intent = Intent(requireContext(), ChallengeListActivity::class.java)
        intent.putExtras(ChallengeListActivity.createArguments(gameType))
        // CHALLENGE_LISTING is the request code this result comes back with in onActivityResult.
        safedk_ChallengeFragment_startActivityForResult_b56241d8f36d5c84fd5a39be6da7f12e(
            this,
            intent,
            IntentCodes.CHALLENGE_LISTING
        )
    }

    /**
     * Overrides navigateToProfile
     *
     * @param withId user id which and user's profile with it will be shown
     */
    override fun navigateToProfile(withId: String) {
        startProfileActivity(withId)
    }

    /**
     * Overrides navigateToStory
     *
     * @param withId user id whose story will be played
     */
    override fun navigateToStory(withId: String) {
        ProfileActivity.startStoryPlayer(this, withId)
    }

    /**
     * Overrides onChallenge
     *
     * @param withId user id which challenge action will be committed
     * @param gameType game type of the challenge
     */
    override fun onChallenge(withId: String, gameType: String) {
        viewModel.requestChallenge(withId, gameType)
    }

    /**
     * Overrides onContinue
     *
     * @param withId user id which continue action will be committed
     * @param gameType game type of the challenge
     */
    override fun onContinue(withId: String, gameType: String) {
        startGameHolderActivity(withId, gameType)
    }

    /**
     * Overrides onCurrentFragmentChanged
     *
     * @param hasFocus as defining the current is focused or not
     */
    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
    }

    /**
     * An override method from `BaseFragment` as after a view models constructed
     *
     * @param restored as a boolean indicates that state restored or not
     */
    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        // The self user observer stores the id and then loads the challenges, so the first list
        // load follows getSelfUser.
        this.initializeObservers()
        viewModel.getSelfUser()
    }

    /**
     * An override method from `BaseFragment` as after a view created
     *
     * @param view as an instance of the current view instance
     * @param savedInstanceState as a bundle indicates that state of a view
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengeBinding.fchallengeRecycler.adapter = _challengestAdapter
        challengeBinding.fchallengeRecycler.layoutManager = LinearLayoutManager(requireContext())
        challengeBinding.fchallengeSwipeLayout.setColorSchemeColors(
            (resourceManager.getColor(R.color.purply_blue)),
            (resourceManager.getColor(R.color.mango))
        )
        challengeBinding.fchallengeSwipeLayout.setOnRefreshListener {
            // Pulling to refresh before the self user has loaded does nothing, since loading the
            // challenges needs that id.
            if (this::_selfUserId.isInitialized) {
                viewModel.getChallenges()
            }
        }
    }

    /**
     * A private method that initializes the view models observers
     */
    private fun initializeObservers() {
        viewModel.selfUserLiveData.observe(this, Observer {
            _selfUserId = it.id
            // Every new self user value reloads the challenge list.
            viewModel.getChallenges()
        })
        viewModel.challengeListLiveData.observe(this, Observer {
            _challengestAdapter.updateList(it.challengeRankings)
        })
        viewModel.requestedGameLiveData.observe(this, Observer {
            startGameHolderActivity(it.first, it.second)
        })
        viewModel.progressBarVisibilityLiveData.observe(this, Observer {
            // The swipe layout's refresh spinner doubles as the progress indicator.
            challengeBinding.fchallengeSwipeLayout.isRefreshing = it
        })
        viewModel.insufficientCreditsNotification.observe(this, Observer {
            if (it) {
                this.activity?.let { activity -> StoreBottomSheet(activity).show() }
                // Resetting to false after showing the store sheet keeps it from reopening when
                // the value is delivered again, such as on re-observation.
                viewModel.insufficientCreditsNotification.postValue(false)
            }
        })
        SharedLiveData.noStoriesLeftForUserLiveData.observe(this, Observer {
            // Lets the adapter update its story indicators when a user has no stories left.
            _challengestAdapter.notifyChangeInStoryView(it)
        })
        SharedLiveData.challengedWithGameTypeLiveData.observe(this, Observer {
            // Any exception thrown while updating the adapter's game state is caught and ignored
            // here.
            try {
                for(i in it.second) {
                    _challengestAdapter.notifyChangeInGameState(it.first, i)
                    SharedLiveData.clearChallengedPeople()
                }
            } catch (e:Exception) {}

        })
    }

    /**
     * A private helper method to start game holder activity
     *
     * @param withId which is used for user id (to starts relation with it)
     * @param gameType game type of the challenge
     */
    private fun startGameHolderActivity(withId: String, gameType: String) {
        // Opens the game in the "challenge" context against the given user; requireContext throws
        // if the fragment is detached.
        GameHolderActivity.start(
            requireContext(),
            gameType,
            "challenge",
            withId
        )
    }

    /**
     * A private helper method to start profile activity
     *
     * @param withId which is used for user id (to starts relation with it)
     */
    private fun startProfileActivity(withId: String) {
        // Started through the host activity; requireActivity throws if the fragment is not
        // attached.
        ProfileActivity.startWithProfileResult(requireActivity(), withId)
    }

    companion object {
        /**
         * Generates a new instance for `ChallengeFragment`
         *
         * @param args as list of arguments
         */
        fun newInstance(args: Bundle? = null): ChallengeFragment {
            val fragment = ChallengeFragment()
            // With null args the fragment's arguments stay unset.
            args?.let {
                fragment.arguments = it
            }
            return fragment
        }

        /**
         * Logs the call and starts the activity for result, skipping a null intent
         */
        @JvmStatic
        fun safedk_ChallengeFragment_startActivityForResult_b56241d8f36d5c84fd5a39be6da7f12e(
            fragment: ChallengeFragment,
            intent: Intent?,
            requestCode: Int
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/evviren/hola/app/mvvm/games/challenge/ChallengeFragment;->startActivityForResult(Landroid/content/Intent;I)V")
            // A null intent is logged and then dropped without starting anything or raising an
            // error.
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
