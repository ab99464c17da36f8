/*
 * Loads one Jellies match from the server, builds its state, board view and controller, and keeps
 * them in step with server replies and local moves. onViewCreated picks a fetch call from the
 * fragment arguments, and the first reply that carries data creates a JelliesGameState, a
 * JelliesView, a JelliesViewController and a JelliesGameController, then wires every LiveData
 * observer. Local moves return through update(), because the fragment observes the state. sendSwap
 * then posts the move, and the reply flows back through sendSwapLiveData into score calculation.
 * Pause, play-again and free-fall replies all rewrite that same state object, so gameState,
 * gameController, pausedData and rivalId are shared by all observers.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.JelliesMoveRequest
import com.evviren.hola.app.data.network.response.JelliesResponse
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameState
import com.evviren.hola.app.mvvm.game.crush.CrushCalculations
import com.evviren.hola.app.mvvm.game.crush.CrushGameState
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.constants.args.GameArgs
import com.evviren.hola.app.provider.model.enums.NotificationType

import dagger.android.support.AndroidSupportInjection

import java.util.Observable

import javax.inject.Inject

import timber.log.Timber

/**
 * The view model factory receives this fragment as its JelliesViewModelDependencyProvider, which
 * exposes jelliesRepository.
 */
class JelliesFragment : GameFragment() , JelliesViewModelDependencyProvider{

    companion object {
        fun newInstance():JelliesFragment = JelliesFragment()
    }

    /**
     * Injected in onAttach, so it is ready before onCreateView reads the played flag.
     */
    @Inject lateinit var rxSharedPreferences: RxSharedPreferences
    lateinit  var viewModel: JelliesViewModel
    /**
     * Fixed at true and returned unchanged by isHelpAvailable().
     */
    private val isHelpAvailable: Boolean = true
    /**
     * The board is square, so this divides the usable width in onComputeParameters and also gives
     * the number of rows.
     */
    private val TILES_PER_LINE: Int = 8
    private lateinit var jelliesView: JelliesView
    private var startInfoShown = false
    private lateinit var gameController: JelliesGameController
    /**
     * onComputeParameters replaces this object, and the view and view controller are handed
     * whichever instance is current when the first game reply arrives.
     */
    private var calculations :CrushCalculations = CrushCalculations()
    /**
     * jelliesRepository casts this property, so assigning any other BaseGameRepository subtype
     * makes that getter throw ClassCastException.
     */
    override var gameSpesificRepository:  BaseGameRepository =  JelliesRepository()
    override val jelliesRepository:JelliesRepository get() = gameSpesificRepository as JelliesRepository
    /**
     * Built during field initialisation with this fragment as the provider, before injection or
     * any view exists.
     */
    var viewModelFactory : JelliesViewModelFactory = JelliesViewModelFactory(this)
    /**
     * Carries jellies arrays already oriented for the local player into
     * gameController.calculateScores, and restartGame posts null, which the observer skips.
     */
    private val jelliesSendSwapLiveData= MutableLiveData<IntArray>()
    /**
     * Set in onPause and cleared in restartGame, so only a resume that follows a pause posts true
     * to isPaused.
     */
    private var isComingFromPause= false
    private val isPaused = MutableLiveData<Boolean>()
    /**
     * Holds a pause refetch reply that arrived during a free fall until freeFallEndedLiveData
     * applies it.
     */
    private var pausedData : JelliesResponse? = null
    /**
     * Set by restartGame, so a recreated view does not issue the initial live or matchAndPlay
     * fetch again.
     */
    private var isPlayedAgain = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // True once any Jellies game has loaded before, because the load observer stores true
        // under this key, and it is passed to the view's init.
        startInfoShown = rxSharedPreferences.getBoolean("jelliesHasBeenPlayed").get()
        // Scoped to this fragment and built through viewModelFactory, which is why the factory
        // must exist before the view is created.
        viewModel = ViewModelProvider(this,viewModelFactory).get(JelliesViewModel ::class.java)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun  onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backgroundImage.setImageResource(R.drawable.jellies_bg)
        // The withId and game_mode arguments are required, and the double-bang throws
        // NullPointerException when either is absent.
        val userId = requireArguments().getString("withId")!!
        var gameMode = requireArguments().getString("game_mode")!!

        val isGameEnded = requireArguments().getBoolean("endedGame")

        // A game_id argument wins over everything else. Without it, non-time-based modes choose
        // between the ended and the normal fetch. Time-based modes fetch only for "live" and
        // "matchAndPlay", and then only when the game was not just replayed.
        if(requireArguments().containsKey("game_id")){
            var gameId=requireArguments().getString("game_id")
            viewModel.getGame(gameId!!)
        }else{
            if(!GameArgs.isTimeBased(gameMode)){
                if(isGameEnded){
                    viewModel.getGameForEnded(userId,gameMode)
                }else{
                    viewModel.getGame(userId,gameMode)
                }

            }else{
                if(gameMode== "live"){
                    if(!isPlayedAgain){
                        viewModel.getLiveGame(userId,gameMode)
                    }

                }else if(gameMode=="matchAndPlay"){
                    if(!isPlayedAgain){
                        viewModel.getLiveGame(userId,gameMode)
                    }
                }
            }
        }

        // After a resume that follows a pause, only regular mode refetches, and the reply arrives
        // through pausedLiveData.
        isPaused.observe(viewLifecycleOwner){
            if(it){
                if(gameMode== "regular"){
                    viewModel.getGameForPause(userId,gameMode)
                }
            }

        }

        // Live games replay as live, and any other mode is switched to "regular". Because gameMode
        // is a captured var, the isPaused observer sees "regular" from then on, while the view
        // controller keeps the string it was built with.
        viewModel.playAgain.observe(viewLifecycleOwner){
            if(it){
                if(gameMode== "live"){
                    viewModel.getLiveGameForPlayAgain(userId,gameMode)
                }else{
                    gameMode="regular"
                    viewModel.getGameForPlayAgain(userId,gameMode)
                }
            }
        }


        // Each reply with data builds a fresh view and controller and registers the observers that
        // depend on them, so gameController stays uninitialised until this first runs.
        viewModel.jelliesLiveData.observe(viewLifecycleOwner) {
            if(it.data != null) {

                val game = it.data!!.game!!
                // Regular games have no per-move limit, so 0 is used, and other modes take the
                // server's moveTimeout.
                val moveOut = if(game.mode == "regular")
                                        0
                                else it.data.moveTimeout

                // After construction, setTurnTime receives the time left until expiresAt. For
                // example, an expiresAt 30 s in the future gives 30000 ms.
                gameState = JelliesGameState(
                    game.mode,
                    game.board,
                    game.jellies ,
                    game.userId,
                    game.withId,
                    game.seed,
                    game.turn,
                    game.id,
                    game.state,
                    game.winner ?: "",
                    moveOut ,
                    game.expiresAt ,
                    game.updatedAt ,
                )

                (gameState as JelliesGameState).setTurnTime(moveOut,((gameState as JelliesGameState).expiresAt.time - System.currentTimeMillis()).toInt())
                jelliesView = JelliesView(requireContext())
                jelliesView.init(calculations,startInfoShown, true,"Jellies")
                // Stored after init has already read startInfoShown, so the starting info appears
                // only on the first Jellies load.
                rxSharedPreferences.getBoolean("jelliesHasBeenPlayed").set(true)
                crushViewController = JelliesViewController(jelliesView, calculations,gameMode,"Jellies")
                jelliesView.setOnTouchListener(crushViewController)
                // The random seed table from resources is assigned to the state right after the
                // controller is created.
                gameController = JelliesGameController(gameState as JelliesGameState,crushViewController, requireContext())
                (gameState as JelliesGameState).randomSeeds = resources.getIntArray(R.array.randomArray)
                // Registers the fragment as an observer, so state notifications reach update() as
                // type strings.
                gameState.addObserver(this)
                // The local user id is needed to decide the rival, the mirroring and the turn
                // indicator, so this waits for it before touching them.
                viewModel.currentUserIdLiveData.observe(viewLifecycleOwner) { id ->
                    Timber.i("observer currentuser")
                    gameController.currentUserId = id
                    if(game.state == "ended"){
                        gameController.gameEndLiveData.postValue(true)
                    }
                    super.currentUserId = id
                    (gameState as JelliesGameState).currentUserId = id

                    if(gameController.currentUserId == gameController.jelliesGameState.withId){
                        rivalId = gameController.jelliesGameState.userId
                        // Mirroring is on when the local id is greater than the rival's in string
                        // order. The sendSwapLiveData observer uses the same comparison to decide
                        // when to swap row halves.
                        gameController.mirror = gameController.jelliesGameState.withId > gameController.jelliesGameState.userId
                    }else{
                        rivalId = gameController.jelliesGameState.withId
                        gameController.mirror = gameController.jelliesGameState.userId > gameController.jelliesGameState.withId
                    }
                    if (gameController.currentUserId== gameController.jelliesGameState.turn){
                        // 1 marks the local player's turn, and 0 marks the rival's.
                        handleTurnIndicator(1)
                    }else{
                        handleTurnIndicator(0)
                    }

                    // Chat notifications for this rival are blocked only when the host activity is
                    // not a GameDependencyProvider, and onPause lifts the block under the same
                    // condition.
                    if(activity !is  GameDependencyProvider){
                        NotificationPresentingManager.block(NotificationBlockedScreen.ChatGame(rivalId))
                    }

                    gameViewModel.getLocalPhotoUrl(super.currentUserId)
                    gameViewModel.getRemotePhotoUrl(super.rivalId)
                }
                // Bottom-anchored square centred horizontally. With squareScreenSize 1080 the play
                // area is 976, so the side margins are (1080 - 976) / 2 = 52 and the vertical
                // margins are 32.
                val layoutParams = FrameLayout.LayoutParams(calculations.playAreaWidthHeight, calculations.playAreaWidthHeight, Gravity.BOTTOM)
                layoutParams.setMargins(
                    (squareScreenSize - calculations.playAreaWidthHeight) / 2,
                    calculations.gameAreaExtrovertPadding,
                    (squareScreenSize - calculations.playAreaWidthHeight) / 2,
                    calculations.gameAreaExtrovertPadding
                )

                layoutGame.addView(jelliesView, layoutParams)
                gameController.myScoreLiveData.observe(viewLifecycleOwner) { scorePoints: Int? ->
                    Handler(Looper.getMainLooper()).post {
                        myScore = scorePoints!!
                        gamePlayerbar.setMyScore(scorePoints.toString())
                    }
                }
                gameController.rivalScoreLiveData.observe(viewLifecycleOwner) { rivalScorePoints: Int? ->
                    Handler(Looper.getMainLooper()).post {
                        rivalScore = rivalScorePoints!!
                        gamePlayerbar.setRivalScore(rivalScorePoints.toString())
                    }
                }

                // A move reply is applied only when its opponent, derived from the current user's
                // side, equals this screen's rivalId.
                viewModel.moveExistLiveData.observe(viewLifecycleOwner){
                    if(it.game != null ) {
                        Timber.i("observer moveexist")
                        val rivalId = if(it.game!!.withId == currentUserId) it.game.userId else it.game.withId
                        if(rivalId == this.rivalId) {
                            gameController.handleSwapResponse(it)
                        }
                    }
                }
                jelliesSendSwapLiveData.observe(viewLifecycleOwner){
                    Timber.i("observer sendswap")
                    if(it  != null){
                        gameController.calculateScores(it)
                    }
                }

                // Fetches ratings against the opponent, then resets the flag to false so the
                // handler does not run again for the same end.
                gameController.gameEndLiveData.observe(viewLifecycleOwner){
                    Timber.i("observer gameend")
                    if(it){
                        val id = if(gameController.currentUserId == gameController.jelliesGameState.withId) gameController.jelliesGameState.userId else gameController.jelliesGameState.withId

                        super.gameViewModel.getRatings(id, "Jellies")
                        gameController.gameEndLiveData.postValue(false)
                    }
                }

                // Reply to the local move: it refreshes expiry and the timer, then posts the
                // jellies array with row halves swapped exactly when the local id is greater than
                // the opponent's.
                viewModel.sendSwapLiveData.observe (viewLifecycleOwner){
                    gameController.jelliesGameState.expiresAt = it.data!!.game!!.expiresAt
                    gameController.jelliesGameState.updatedAt = it.data.game!!.updatedAt
                    updateTimer()
                    if(it.data.game.userId == gameController.currentUserId){
                        if(it.data.game.userId > it.data.game.withId){
                            jelliesSendSwapLiveData.postValue(swapJellies(it.data.game.jellies))
                        }else{
                            jelliesSendSwapLiveData.postValue(it.data.game.jellies)
                        }
                    }else{

                        if(it.data.game.userId > it.data.game.withId){
                            jelliesSendSwapLiveData.postValue(it.data.game.jellies)
                        }else{
                            jelliesSendSwapLiveData.postValue(swapJellies(it.data.game.jellies))
                        }

                    }


                    // The reply's board is stored into the state's jellies, and its seed replaces
                    // the current seed, before the shuffle notice and resync.
                    if(it.data.game.isShuffled){
                        gameController.jelliesGameState.currentSeed = it.data.game.seed
                        gameController.jelliesGameState.jellies = it.data.game.board
                        gameController.jelliesGameState.setShuffleNotification()
                        gameController.handleSync(gameController.jelliesGameState)
                    }
                    if(it.data.game.state == "ended"){
                        gameController.gameEndLiveData.postValue(true)
                    }
                }

                // The reply is kept first, and it is applied now only if no free fall is running.
                // Otherwise freeFallEndedLiveData applies it later.
                viewModel.pausedLiveData.observe(viewLifecycleOwner){
                    Timber.i("observer pausedLivedata")
                    if(it != null){
                        pausedData = it
                    }
                    // The reply's board goes into the state's jellies and its jellies into the
                    // state's board, the same crossing used by the play-again and free-fall
                    // handlers.
                    if(!gameController.isPerformingFreeFall &&it != null){
                        super.loadingProgressBar.visibility = View.GONE
                        (gameState as JelliesGameState).jellies = it.data!!.game!!.board
                        (gameState as JelliesGameState).board = it.data.game!!.jellies
                        gameController.calculateScores((gameState as JelliesGameState).board)
                        (gameState as JelliesGameState).turn = it.data!!.game!!.turn
                        pausedData = null
                        ThreadUtils.runOnUiThread {
                            gameController.handleSync(gameState as JelliesGameState)
                        }
                    }
                }



                // Rewrites the existing state in place, so the controller and registered observers
                // keep working on the same object.
                viewModel.jelliesPlayAgainLiveData.observe(viewLifecycleOwner){
                    Timber.i("observer jelliesplayagain")

                    // Here the timeout depends on GameArgs.isTimeBased, whereas the first load
                    // only checks for mode "regular".
                    val newMoveOut = if(GameArgs.isTimeBased(it.data!!.game!!.mode))
                        it.data.moveTimeout
                    else 0

                    (gameState as JelliesGameState).jellies = it.data.game!!.board
                    (gameState as JelliesGameState).board = it.data.game!!.jellies
                    (gameState as JelliesGameState).userId = it.data.game.userId
                    (gameState as JelliesGameState).withId = it.data.game.withId
                    (gameState as JelliesGameState).currentSeed = it.data.game.seed
                    (gameState as JelliesGameState).turn = it.data.game.turn
                    (gameState as JelliesGameState).id = it.data.game.id
                    (gameState as JelliesGameState).moveout = newMoveOut
                    (gameState as JelliesGameState).expiresAt = it.data.game.expiresAt
                    (gameState as JelliesGameState).updatedAt = it.data.game.updatedAt

                    (gameState as JelliesGameState).setTurnTime(newMoveOut,((gameState as JelliesGameState).expiresAt.time - System.currentTimeMillis()).toInt())

                    gameController.calculateScores((gameState as JelliesGameState).board)
                    super.loadingProgressBar.visibility =View.GONE

                    // The resync is posted to the main looper after scores are recalculated and
                    // the loader is hidden.
                    Handler(Looper.getMainLooper()).post {
                        gameController.handleSync(gameState as JelliesGameState)
                    }
                }


                // Applies a deferred pause reply once falling tiles settle, then resets the flag
                // and clears pausedData so it is used only once.
                gameController.freeFallEndedLiveData.observe(viewLifecycleOwner){
                    if(it){
                        if(pausedData != null) {
                            if(pausedData!!.data != null){
                                (gameState as JelliesGameState).turn = pausedData!!.data!!.game!!.turn
                                super.loadingProgressBar.visibility = View.GONE
                                (gameState as JelliesGameState).jellies = pausedData!!.data!!.game!!.board
                                (gameState as JelliesGameState).board = pausedData!!.data!!.game!!.jellies
                                gameController.calculateScores((gameState as JelliesGameState).board)
                                ThreadUtils.runOnUiThread {
                                    gameController.handleSync(gameState as JelliesGameState)
                                }
                                gameController.freeFallEndedLiveData.postValue(false)
                                pausedData = null
                            }
                        }
                    }
                }

                // java.util.Observable does not add an observer that is already registered on the
                // same object.
                gameController.jelliesGameState.addObserver(this)
                super.loadingProgressBar.visibility = View.GONE

                initJelliesGameView(gameState as JelliesGameState)
                onSyncEnd()
            }
        }
    }


    // Swaps the left and right halves of every row of the 8x8 board.
    private fun swapJellies(jellies  : IntArray):IntArray{
        // Row k covers indices 8k to 8k+7. Row 0 becomes 4,5,6,7,0,1,2,3, an input shorter than 64
        // throws an index exception, and entries past 64 are dropped.
        val newjellies = mutableListOf<Int>()
        for( k in 0..7){
            val step = 8
            for (i in step*k+4..  step*k+7){
                newjellies.add(jellies[i])

            }
            for (j in step*k..step*k+3) {
                newjellies.add(jellies[j])
            }
        }

        return  newjellies.toIntArray()
    }
    /**
     * The first sync runs after the view is attached and the observers are registered.
     */
    private fun initJelliesGameView(gameState : CrushGameState){
        gameController.handleSync(gameState)
    }



    /**
     * The argument must be a String or the cast throws. Type strings not listed here are ignored.
     */
    override fun update(observable: Observable, arg: Any) {

        val updateType = arg as String
        if(updateType == GameState.UPDATE_TYPE_SEND_SWAP){
          sendSwap()
        }else if(updateType == GameState.UPDATE_TYPE_SYNC){
            syncGame()
        }else if(updateType == GameState.UPDATE_TYPE_LOADING){
           crushViewController.setLoading((gameState as JelliesGameState).isLoading)
        }else if(updateType == GameState.UPDATE_TYPE_TURN){
            syncTurnIndicator()
        }else if(updateType == GameState.UPDATE_TYPE_TIMER){
            super.updateTimer()
        }else if(updateType == GameState.UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING){
            super.showNotMyTurnNotification()
        }else if(updateType == GameState.UPDATE_TYPE_SHUFFLING){
            showShuffleNotification()
        }else if(updateType ==GameState.UPDATE_TYPE_DO_SHUFFLE){
            doingShuffle()
        }
    }

    /**
     * Resyncs on the UI thread, because the shuffle notice can come from another thread.
     */
    private fun doingShuffle(){
        ThreadUtils.runOnUiThread {
            gameController.handleSync(gameController.jelliesGameState)
        }
    }
    /**
     * Same rule as the initial indicator: 1 when the turn holder is the local user, otherwise 0.
     */
    private fun syncTurnIndicator(){
        if (gameController.currentUserId== gameController.jelliesGameState.turn){
            handleTurnIndicator(1)
        }else{
            handleTurnIndicator(0)
        }
    }

    /**
     * Returns without sending when there is no activity or the fragment is detached. The request
     * targets the other player, taken from whichever side the local user is on.
     */
    private fun sendSwap(){
        val gameState = gameState as JelliesGameState
        val activity =activity ?: return
        if(isDetached) return
        val swapTile1 = gameState.swapIndexOne
        val swapTile2 = gameState.swapIndexTwo
        val id = if(gameController.currentUserId  == gameState.userId){
            gameState.withId
        }else{
            gameState.userId
        }
        val gameMode = gameState.gameMode
        viewModel.sendSwap(JelliesMoveRequest(id,gameMode,swapTile1,swapTile2))

    }

    /**
     * Posting true on a resume that follows a pause triggers the pause refetch. The notification
     * block is restored only once a rival is known.
     */
    override fun onResume() {
        super.onResume()
        if(isComingFromPause){
            isPaused.postValue(true)
        }
        if(rivalId != "") {
            if (activity !is GameDependencyProvider) {
                NotificationPresentingManager.block(NotificationBlockedScreen.ChatGame(rivalId))
            }
        }
    }

    /**
     * The flag is set before the rival check, so any pause leads to a refetch on the next resume.
     */
    override fun onPause() {
        super.onPause()
        isComingFromPause = true
        if(rivalId != "") {
            if (activity !is GameDependencyProvider) {
                NotificationPresentingManager.unblock(NotificationBlockedScreen.ChatGame(rivalId))
            }

        }
    }

    /**
     * Example with squareScreenSize 1080: introvert padding 10, extrovert padding 32, tile (1080 -
     * 64 - 40) / 8 = 122, play area 976, tile padding 48.
     */
    override fun onComputeParameters() {
        super.onComputeParameters()
        calculations = CrushCalculations()
        calculations.gameAreaIntrovertPadding = (squareScreenSize * 0.01).toInt()
        calculations.gameAreaExtrovertPadding = (squareScreenSize * 0.03).toInt()
        calculations.tileWidthHeight = (squareScreenSize - calculations.gameAreaExtrovertPadding * 2 - calculations.gameAreaIntrovertPadding * 4) / TILES_PER_LINE
        calculations.playAreaWidthHeight = calculations.tileWidthHeight * TILES_PER_LINE
        calculations.tileIntrovertPadding = (calculations.tileWidthHeight * 0.4).toInt()
    }

    /**
     * Returns the same object it was given, after the base class has processed it.
     */
    override fun setBasicGameState(gameState: GameState, activity: Activity): GameState {
        super.setBasicGameState(gameState, activity)
        return gameState
    }

    /**
     * onSyncStart runs first, then the controller starts its own sync.
     */
    override fun syncGame(){
        onSyncStart()
        gameController.handleSyncStart()

    }

    override fun  setLayoutId(): Int{
        return R.layout.view_game_crush
    }

    /**
     * Posted to the main looper, and it shows only while the fragment still has an activity.
     */
    private fun showShuffleNotification() {
        Handler(Looper.getMainLooper()).post {
            activity?.let {
                RichNotification
                    .setType(NotificationType.SUCCESS)
                    .setTitle(resources.getString(R.string.not_your_turn_title))
                    .setText(resources.getString(R.string.crush_game_shuffle))
                    .setIcon("\uD83E\uDD37\u200D\u2640\uFE0F")
                    .show(it)
            }
        }

    }

    /**
     * Shows the loader and clears pause and timeout flags, and the null post clears the pending
     * swap array. Setting play-again triggers the refetch through the playAgain observer.
     */
    override fun  restartGame(){
        super.restartGame()
        super.loadingProgressBar.visibility =View.VISIBLE
        isFromTimeout = false
        isComingFromPause = false
        jelliesSendSwapLiveData.postValue(null)
        isPaused.postValue(false)
        viewModel.setPlayAgain(true)
        isPlayedAgain = true
    }

    /**
     * jelliesView is lateinit, so calling this before the first game reply throws
     * UninitializedPropertyAccessException.
     */
    override fun displayHelp() {
        jelliesView.startingInfoForJellies.visibility = View.VISIBLE
    }
    override fun isHelpAvailable(): Boolean {
        return isHelpAvailable
    }



}
