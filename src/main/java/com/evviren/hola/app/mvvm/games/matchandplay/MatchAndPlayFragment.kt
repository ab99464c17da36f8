/*
 * Shows a grid of games open for matching and a horizontal list of waiting players, lets the user
 * pick a gender filter, and puts the user in a match queue through the view model. Clicks from the
 * adapters and the filter feed into viewModel.getInQueue, and the view model's LiveData then drive
 * the screen. Queue data opens a MatchingBottomSheet, a match closes it and starts
 * GameHolderActivity, and error codes open the store or a subscription screen. Views are set up in
 * onViewCreated and observers in onViewModelCreated, while onResume and page-focus callbacks touch
 * the view model only after isViewModelCreated is true.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGameInfo
import com.evviren.hola.app.data.network.response.WaitingPlayer
import com.evviren.hola.app.databinding.FragmentMatchAndPlayBinding
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.games.GamesChildFragmentDependencyProvider
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import timber.log.Timber

/**
 * Passes itself as the provider and callback to both adapters and to the view model, so item
 * clicks come back to onAvailableGameClicked and onClickWplItem.
 */
class MatchAndPlayFragment: BaseFragment<MatchAndPlayViewModel>(), MatchAndPlayDependencyProvider,
    GamesChildFragmentDependencyProvider,WaitingPlayerDependencyProvider, ViewPagerFocusChangeListener {
    /**
     * Set to true on a queued game click and then kept in line with queueUpInProgressLiveData.
     * While it is true, further available-game clicks are ignored. The random-game and
     * waiting-player paths do not read it.
     */
    private var queueUpInProgress: Boolean = false
    override val matchAndPlayRepository: MatchAndPlayRepository = MatchAndPlayRepository()

    private val availableGamesAdapter: MatchAndPlayAvailableGamesAdapter by lazy {
        MatchAndPlayAvailableGamesAdapter(this)
    }

    override val resourceManager: ResourceManager
            by lazy { ResourceManager(requireContext()) }

    private val waitingPlayerListAdapter: WaitingPlayerListAdapter by lazy {
        WaitingPlayerListAdapter(this)
    }

    private var limitExists: Boolean = false

    private var matchingBottomSheet: MatchingBottomSheet? = null

    /**
     * Lazy, so it is first read in initializeViewAttributes, after the view exists.
     */
    private val fragmentBinding: FragmentMatchAndPlayBinding by lazy {
        getBinding()
    }

    override val fragmentTitleResourceId: Int
        get() = R.string.games_map_title

    override val viewModel: MatchAndPlayViewModel by lazy {
        MatchAndPlayViewModel(this)
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder<FragmentMatchAndPlayBinding>({ requireView() })
    }

    /**
     * The guard keeps the view model from being used before BaseFragment reports it created, and
     * each later resume reloads the game list.
     */
    override fun onResume() {
        super.onResume()
        if(isViewModelCreated) {
            viewModel.getAvailableGames()
        }
    }

    /**
     * Photos are requested and observers registered once for each view model creation. The
     * observers are bound to this fragment's lifecycle.
     */
    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        viewModel.getRandomPhotos()
        initializeObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setFilterView must run before any gender click, because genderSelected uses the lateinit
        // views it assigns.
        setFilterView(view)
        initializeViewAttributes()
    }

    private fun initializeViewAttributes() {
        fragmentBinding.mapAvailableGamesRecyclerView
            .apply {
                // The grid's column count comes from the adapter, so the layout and the adapter
                // agree on row width.
                layoutManager = GridLayoutManager(requireContext(), MatchAndPlayAvailableGamesAdapter.ITEM_PER_ROW)
                adapter = availableGamesAdapter
            }

        fragmentBinding.mapAvailableGamesRandomGame.setOnClickListener {
            onPlayRandom();
        }
        fragmentBinding.mapWplRecycler
            .apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = waitingPlayerListAdapter
            }
    }

    /**
     * Unlike the per-game path, this passes no game type and does not check or set
     * queueUpInProgress.
     */
    fun onPlayRandom() {
        viewModel.getInQueue(null, currentGenderPreference.value)
    }

    /**
     * Stays BOTH until a filter view is tapped; its value is what getInQueue receives.
     */
    private var currentGenderPreference = CallGenderPreferenceTypes.BOTH
    private lateinit var genderGuys : TextView
    private lateinit var genderGirls : TextView
    private lateinit var genderBoth : TextView
    private lateinit var genderSelector: FrameLayout


    /**
     * Each filter TextView is tagged with its enum, so genderSelected reads the chosen preference
     * from the tag instead of from the view id.
     */
    private fun setFilterView(view : View){
       genderGuys = view.findViewById(R.id.mac_filter_gender_guys)
       genderGuys.tag = CallGenderPreferenceTypes.MALE
       genderGirls = view.findViewById(R.id.mac_filter_gender_girls)
       genderGirls.tag =  CallGenderPreferenceTypes.FEMALE
       genderBoth = view.findViewById(R.id.mac_filter_gender_both)
       genderBoth.tag = CallGenderPreferenceTypes.BOTH
       genderSelector = view.findViewById( R.id.mac_filter_gender_selection)
       genderGuys.setOnClickListener { genderSelected(it) }
       genderGirls.setOnClickListener { genderSelected(it) }
       genderBoth.setOnClickListener { genderSelected(it) }
    }

     /**
      * Moves the selector frame by pinning all four of its sides to the tapped view, so it sits
      * exactly over that option. Every label is reset to the dimmed colour and then only the
      * tapped one is made white. The delayed transition on the parent animates the new placement
      * on the next layout pass.
      */
     fun genderSelected(view: View){
          currentGenderPreference = view.tag as CallGenderPreferenceTypes
          val params = genderSelector.layoutParams as ConstraintLayout.LayoutParams
          params.topToTop = view.id
          params.startToStart = view.id
          params.endToEnd = view.id
          params.bottomToBottom = view.id
          genderSelector.layoutParams = params

          genderGuys.setTextColor(Color.parseColor("#d0b5f0"))
          genderGirls.setTextColor(Color.parseColor("#d0b5f0"))
          genderBoth.setTextColor(Color.parseColor("#d0b5f0"))
          (view as TextView).setTextColor(Color.WHITE)
          TransitionManager.beginDelayedTransition(genderSelector.parent as ViewGroup)
     }


    /**
     * Every entry is null until randomPhotosLiveData delivers, so a bottom sheet opened earlier
     * receives null photos.
     */
    private val matchingBottomSheetPhotos: HashMap<CallGenderPreferenceTypes, ArrayList<String>?>  = hashMapOf(CallGenderPreferenceTypes.BOTH to null,
    CallGenderPreferenceTypes.MALE to null,
    CallGenderPreferenceTypes.FEMALE to null)

    private fun initializeObservers() {
        viewModel.queueUpInProgressLiveData.observe(this) { newValue ->
            queueUpInProgress = newValue
        }
        viewModel.availableGamesMutableLiveData.observe(this) {
            availableGamesAdapter.updateList(it.toList())
        }
        viewModel.errorLiveData.observe(this) {
            // The errors are matched as exact strings. Any other code is ignored here.
            if (it == "INSUFFICIENT_CREDITS") {
                activity?.let { theActivity ->
                    StoreBottomSheet(theActivity).show()
                }
            }else if(it == "SUBSCRIPTION_REQUIRED"){
                activity?.let { theActivity ->
                    SubscriptionHandler.getSubscriptionIntent(theActivity)?.let {intent ->
                        startActivity(intent)
                    }
                }
            }

        }

        // On a match, any open sheet is dismissed, the adapter marks that game type as ongoing
        // with the match, and the game screen is started with the match's withId.
        viewModel.matchLiveData.observe(this) {
            it.let {theMatch ->
               matchingBottomSheet?.let{
                    it.dismiss()
               }
                availableGamesAdapter.updateOngoingGameStatus(theMatch.gameType, theMatch)
                startGameHolderActivity(theMatch.gameType, theMatch.withId)
            }
        }

        viewModel.queueLiveData.observe(this) {
            it?.let { queueData ->
                if (matchingBottomSheet == null || (matchingBottomSheet != null && ! matchingBottomSheet!!.isVisible && ! matchingBottomSheet!!.isAdded)) {
                    matchingBottomSheet =
                        MatchingBottomSheet.newInstance(
                            this,
                            queueData.gameType,
                            queueData.userGenderPreference,
                            matchingBottomSheetPhotos[CallGenderPreferenceTypes.of(queueData.userGenderPreference)]
                        )
                    matchingBottomSheet
                        ?.show(requireFragmentManager(), "matchingg")
                }
            }
        }

        // After the adapter clears the ongoing state, the value is posted back to null so the same
        // timeout is not applied again. The null emission is skipped by the let.
        viewModel.gameTimeoutData.observe(this) {response ->
            response?.let {
                availableGamesAdapter.updateOngoingGameStatus(it.gameType)
                viewModel.gameTimeoutData.postValue(null)
            }
        }
        viewModel.requestInProgress.observe(this) {
            fragmentBinding.mapProgressBar.setVisibility(it)
        }
        viewModel.waitingPlayerListLiveData.observe(this){
            waitingPlayerListAdapter.updateList(it)
        }
        viewModel.randomPhotosLiveData.observe(this){
            // Each entry gets a new list rather than being added to, so repeated deliveries do not
            // build up duplicates.
            matchingBottomSheetPhotos[CallGenderPreferenceTypes.BOTH] = ArrayList()
            matchingBottomSheetPhotos[CallGenderPreferenceTypes.BOTH]?.addAll(it.bothPhotos)
            matchingBottomSheetPhotos[CallGenderPreferenceTypes.MALE] = ArrayList()
            matchingBottomSheetPhotos[CallGenderPreferenceTypes.MALE]?.addAll(it.malePhotos)
            matchingBottomSheetPhotos[CallGenderPreferenceTypes.FEMALE] = ArrayList()
            matchingBottomSheetPhotos[CallGenderPreferenceTypes.FEMALE]?.addAll(it.femalePhotos)
        }
    }

    private fun startGameHolderActivity(gameType: String, withId: String) {
        GameHolderActivity.start(requireContext(), gameType, "matchAndPlay", withId)
    }

    /**
     * If the waiting player's game type matches an adapter entry that already has an ongoing game,
     * that game is resumed and queueing is skipped. Otherwise it queues for that game type with no
     * gender preference.
     */
    override fun onClickWplItem(wp: WaitingPlayer) {
        for(ongoingGame in availableGamesAdapter.getMatchAndPlayAvailableGameList()){
            if(wp.gameType == ongoingGame.key && ongoingGame.ongoingGame != null){
                startGameHolderActivity(ongoingGame.key, ongoingGame.ongoingGame!!.withId )
                return
            }
        }
        viewModel.getInQueue(wp.gameType, null)

    }
    /**
     * An ongoing game is resumed directly. Otherwise the flag is set before queueing, so a second
     * tap before the view model answers does nothing.
     */
    override fun onAvailableGameClicked(game: MatchAndPlayAvailableGameInfo) {

        if(game.ongoingGame != null){
            startGameHolderActivity(game.key, game.ongoingGame!!.withId)
        }else{
            if(queueUpInProgress) {
                return
            }
            queueUpInProgress = true
            viewModel.getInQueue(game.key,
                currentGenderPreference.value)
        }
    }

    /**
     * Joins WPLR when this page gains focus and leaves it when the page loses focus. Calls that
     * arrive before the view model exists are dropped.
     */
    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("IMPORTANT hasFocus: " + hasFocus)
        if(isViewModelCreated) {
            if (hasFocus) {
                viewModel.joinWPLR()
            } else {
                viewModel.leaveWPLR()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK clears limitExists; any other result leaves it
        // unchanged.
        if(requestCode == 1104){
            if(resultCode == Activity.RESULT_OK){
                limitExists = false
            }
        }
    }


    override val layoutResId: Int
        get() = R.layout.fragment_match_and_play

    companion object {
        fun newInstance(bundle: Bundle? = null): MatchAndPlayFragment {
            val fragment = MatchAndPlayFragment()
            // Arguments are set only when a bundle is given, so a null bundle leaves the
            // fragment's arguments unset.
            bundle?.let { fragment.arguments = it }
            return fragment
        }
    }
}
