/*
 * Runs one Diamonds crush match screen. It loads a game through DiamondsViewModel based on the
 * fragment arguments. When the first response with data arrives, it builds the DiamondsGameState,
 * the view, the view controller and the DiamondsGameController, then registers observers that
 * merge later server responses (swaps, pause refreshes, play-again) into that shared state and
 * redraw through handleSync. The fragment also observes the game state as a java.util.Observable,
 * and update() routes its string update types to swap sending, syncing, timers, notifications and
 * the moves-left toolbar text. Injection in onAttach must run before onCreateView, which reads
 * rxSharedPreferences.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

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
import com.evviren.hola.app.data.network.request.DiamondsMoveRequest
import com.evviren.hola.app.data.network.response.DiamondsResponse
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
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

class DiamondsFragment : GameFragment(), DiamondsViewModelDependencyProvider {

    /**
     * Board edge length. The 64-cell IntArray built for each game state matches 8 × 8.
     */
    private val TILES_PER_LINE = 8
    /**
     * Taken from the "diamondsHasBeenPlayed" preference in onCreateView and passed to the view's
     * init. That decides whether the view shows its start info.
     */
    private var startInfoShown: Boolean = false

    @Inject
    lateinit var rxSharedPreferences: RxSharedPreferences
    private lateinit var diamondsView: DiamondsView
    lateinit var viewModel: DiamondsViewModel
    private lateinit var gameController: DiamondsGameController

    /**
     * Replaced by onComputeParameters. The view and view controller capture whichever instance is
     * current when the game data arrives.
     */
    private var calculations = CrushCalculations()
    override var gameSpesificRepository: BaseGameRepository = DiamondsRepository()
    /**
     * Cast view of the shared repository for the view model factory. It throws ClassCastException
     * if gameSpesificRepository is reassigned to a non-Diamonds repository.
     */
    override val diamondsRepository: DiamondsRepository get() {
        return gameSpesificRepository as DiamondsRepository
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, because the lateinit rxSharedPreferences is read there and
        // would throw if still unset.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Receives this fragment as its DiamondsViewModelDependencyProvider, which is how the view
     * model reaches diamondsRepository.
     */
    var viewModelFactory = DiamondsViewModelFactory(this)
    /**
     * Posted true by onResume only after an onPause has happened. Its observer then reloads
     * regular-mode games.
     */
    private val isPaused = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        startInfoShown = rxSharedPreferences.getBoolean("diamondsHasBeenPlayed").get()

        // Scoped to this fragment, so the view model survives view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DiamondsViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "withId" and "game_mode" are required. The !! and the as String cast throw if either is
        // missing.
        val withId = requireArguments().getString("withId")!!
        val mode = requireArguments().getString("game_mode") as String
        val endedGame = requireArguments().getBoolean("endedGame")
        // An explicit game_id wins. Otherwise, non-time-based modes load by opponent and mode,
        // using the ended-game call when endedGame is set. Among time-based modes only "live" and
        // "matchAndPlay" load, for example "live" with isPlayedAgain false calls getLiveGame.
        // After restartGame they skip loading because play-again handles it.
        if (requireArguments().containsKey("game_id")) {
            val gid = requireArguments().getString("game_id")!!
            viewModel.getGame(gid)
        } else {
            if (!GameArgs.isTimeBased(mode)) {
                if (endedGame)
                    viewModel.getGameForEnded(withId, mode)
                else
                    viewModel.getGame(withId, mode)
            } else {
                if (mode == "live") {
                    if (!isPlayedAgain) {
                        viewModel.getLiveGame(withId, mode)
                    }
                } else if (mode == "matchAndPlay") {
                    if (!isPlayedAgain) {
                        viewModel.getLiveGame(withId, mode)
                    }
                }
            }
        }
        // Only regular mode re-fetches after a pause. The else Unit keeps the if usable as the
        // lambda's expression.
        isPaused.observe(viewLifecycleOwner, {
            if (it)
                if (mode == "regular")
                    viewModel.getGameForPause(withId, mode)
                else Unit
        })

        // "live" uses the live replay call. Every other mode, matchAndPlay included, replays as
        // "regular".
        viewModel.playAgain.observe(viewLifecycleOwner, {
            if (it) {
                if (mode == "live") {
                    viewModel.getLiveGameForPlayAgain(withId, mode)
                } else {
                    viewModel.getGameForPlayAgain(withId, "regular")
                }
            }
        })

        // Each emission with non-null data builds a fresh state, view, controllers and observers.
        // A response without data is ignored.
        viewModel.diamondsLiveData.observe(viewLifecycleOwner, {
            if (it.data != null) {
                val responseDiamondsGame = it.data
                val game = responseDiamondsGame!!.game
                // Regular games get a move timeout of 0. Other modes use the server's moveTimeout.
                val moveTimeout = if (game!!.mode == "regular") 0 else responseDiamondsGame.moveTimeout
                gameState = DiamondsGameState(game.mode, IntArray(64),
                        game.board, game.userId, game.withId, game.seed, game.turn, game.id, game.state,
                        game.winner ?: "", moveTimeout, game.expiresAt, game.updatedAt, game.score, game.movesLeft)

                (gameState as DiamondsGameState).setTurnTime(moveTimeout,
                        ((gameState as DiamondsGameState).expiresAt.time - System.currentTimeMillis()).toInt())
                (gameState as DiamondsGameState).setLeftMoves(game.movesLeft)

                // The view is created here rather than in onCreateView, so it only exists once
                // game data has arrived. displayHelp depends on it.
                diamondsView = DiamondsView(requireContext())
                diamondsView.init(calculations, true, startInfoShown, "Diamonds")
                // Marks Diamonds as played after the first successful load, so later screens get
                // startInfoShown true.
                rxSharedPreferences.getBoolean("diamondsHasBeenPlayed").set(true)
                crushViewController = DiamondsViewController(diamondsView, calculations, mode, "Diamonds")
                // The view controller receives the raw touch events on the board view.
                diamondsView.setOnTouchListener(crushViewController)

                gameController = DiamondsGameController((gameState as DiamondsGameState), crushViewController, requireContext())

                (gameState as DiamondsGameState).randomSeeds = resources.getIntArray(R.array.randomArray)
                // Registers this fragment so state changes reach update().
                gameState.addObserver(this)

                // The rival is whichever of userId and withId is not the current user. For
                // example, if the current user equals withId, the rival is userId. Turn indicator
                // 1 means it is the current user's turn. An already ended game triggers the end
                // flow immediately. Chat notifications from the rival are blocked unless the host
                // activity is a GameDependencyProvider.
                viewModel.currentUserIdLiveData.observe(viewLifecycleOwner, {
                    gameController.currentUserId = it
                    if (game.state == "ended") gameController.gameEndLiveData.postValue(true)
                    super.currentUserId = it
                    (gameState as DiamondsGameState).currentUserId = it
                    if (gameController.currentUserId == gameController.diamondsGameState.withId)
                        super.rivalId = gameController.diamondsGameState.userId
                    else
                        super.rivalId = gameController.diamondsGameState.withId
                    if (gameController.currentUserId == gameController.diamondsGameState.turn)
                        handleTurnIndicator(1)
                    else
                        handleTurnIndicator(0)
                    gameController.handleScores((gameState as DiamondsGameState).score)
                    if (activity !is GameDependencyProvider) {
                        NotificationPresentingManager.block(NotificationBlockedScreen.ChatGame(rivalId))
                    }
                    gameViewModel.getLocalPhotoUrl(currentUserId)
                    gameViewModel.getRemotePhotoUrl(rivalId)
                })
                // A square board of playAreaWidthHeight on each side, with equal left and right
                // margins so it is centred horizontally.
                val makeSquare = FrameLayout.LayoutParams(
                        calculations.playAreaWidthHeight,
                        calculations.playAreaWidthHeight, Gravity.BOTTOM)
                makeSquare.setMargins((squareScreenSize - calculations.playAreaWidthHeight) / 2,
                        calculations.gameAreaExtrovertPadding,
                        (squareScreenSize - calculations.playAreaWidthHeight) / 2,
                        calculations.gameAreaExtrovertPadding)
                layoutGame.addView(diamondsView, makeSquare)
                // Score changes are applied on the main looper before the player bar is touched.
                gameController.myScoreLiveData.observe(viewLifecycleOwner, {
                    Handler(Looper.getMainLooper()).post {
                        myScore = it
                        gamePlayerbar.setMyScore(it.toString())
                    }
                })

                gameController.rivalScoreLiveData.observe(viewLifecycleOwner, {
                    Handler(Looper.getMainLooper()).post {
                        rivalScore = it
                        gamePlayerbar.setRivalScore(it.toString())
                    }
                })

                // Swap results are applied only when the response's other player is the current
                // rival. Moves from other games are ignored.
                viewModel.moveExistLiveData.observe(viewLifecycleOwner, {
                    if (it != null) {
                        Timber.i("observer moveexist")
                        val m = it.game
                        var other = if (m!!.withId == currentUserId) m.userId else m.withId
                        if (other == rivalId) {
                            gameController.handleSwapResponse(it)
                        }
                    }
                })
                // Fetches ratings against the opponent (the id that is not the current user), then
                // posts false so the flag is reset for the next end event.
                gameController.gameEndLiveData.observe(viewLifecycleOwner, {
                    Timber.i("observer gameend")
                    if (it) {
                        val userId =
                                if (gameController.currentUserId == gameController.diamondsGameState.withId)
                                    gameController.diamondsGameState.userId
                                else
                                    gameController.diamondsGameState.withId
                        super.gameViewModel.getRatings(userId, "Diamonds")
                        gameController.gameEndLiveData.postValue(false)
                    }
                })
                // The swap confirmation refreshes timing, scores and moves left. If the server
                // reshuffled, its seed and board replace the local ones and the board is resynced.
                // An "ended" state starts the end flow. Null data throws because of the !!.
                viewModel.sendSwapLiveData.observe(viewLifecycleOwner, {
                    val g = it.data!!.game!!
                    gameController.diamondsGameState.expiresAt = g.expiresAt
                    gameController.diamondsGameState.updatedAt = g.updatedAt

                    updateTimer()
                    gameController.handleScores(g.score)
                    gameController.diamondsGameState.setLeftMoves(g.movesLeft)
                    if (g.isShuffled) {
                        gameController.diamondsGameState.currentSeed = g.seed
                        gameController.diamondsGameState.setShuffleNotification()
                        gameController.diamondsGameState.board = g.board
                        gameController.handleSync(gameController.diamondsGameState)
                    }
                    if (g.state == "ended") {
                        gameController.gameEndLiveData.postValue(true)
                    }
                })

                // A pause refresh is kept in pausedData. It is applied right away unless a
                // free-fall animation is running, in which case the freeFallEndedLiveData observer
                // applies it when the fall finishes. pausedData is cleared after it is applied.
                viewModel.pausedLiveData.observe(viewLifecycleOwner, {
                    Timber.i("observer pausedLivedata")
                    if (it != null)
                        pausedData = it
                    if (!gameController.isPerformingFreeFall) {
                        if (it != null) {
                            (gameState as DiamondsGameState).turn = it.data!!.game!!.turn
                            (gameState as DiamondsGameState).board = it.data!!.game!!.board
                            (gameState as DiamondsGameState).score = it.data!!.game!!.score
                            gameController.handleScores((gameState as DiamondsGameState).score)
                            gameController.diamondsGameState.setLeftMoves(it.data!!.game!!.movesLeft)
                            loadingProgressBar.visibility = View.GONE
                            pausedData = null
                            ThreadUtils.runOnUiThread { gameController.handleSync((gameState as DiamondsGameState)) }
                        }
                    }
                })

                // Overwrites every game field from the replay response. Here the move timeout is
                // kept only for time-based modes, judged by GameArgs.isTimeBased rather than by
                // the "regular" check used on first load.
                viewModel.diamondsPlayAgainLiveData.observe(viewLifecycleOwner, {
                    Timber.i("observer diamondsplayagain")
                    val responseDiamondsGame = it.data!!
                    val g = responseDiamondsGame.game!!
                    val playAgainMoveTimeout = if (GameArgs.isTimeBased(g.mode)) responseDiamondsGame.moveTimeout else 0
                    (gameState as DiamondsGameState).board = it.data!!.game!!.board
                    (gameState as DiamondsGameState).userId = it.data!!.game!!.userId
                    (gameState as DiamondsGameState).withId = it.data!!.game!!.withId
                    (gameState as DiamondsGameState).currentSeed = it.data!!.game!!.seed
                    (gameState as DiamondsGameState).turn = it.data!!.game!!.turn
                    (gameState as DiamondsGameState).score = it.data!!.game!!.score
                    (gameState as DiamondsGameState).setLeftMoves(it.data!!.game!!.movesLeft)
                    (gameState as DiamondsGameState).id = it.data!!.game!!.id
                    (gameState as DiamondsGameState).moveout = playAgainMoveTimeout
                    (gameState as DiamondsGameState).expiresAt = it.data!!.game!!.expiresAt
                    (gameState as DiamondsGameState).updatedAt = it.data!!.game!!.updatedAt
                    (gameState as DiamondsGameState).turn = it.data!!.game!!.turn
                    (gameState as DiamondsGameState).setTurnTime(playAgainMoveTimeout,
                            ((gameState as DiamondsGameState).expiresAt.time - System.currentTimeMillis()).toInt())
                    gameController.handleScores((gameState as DiamondsGameState).score)
                    gameController.diamondsGameState.setLeftMoves((gameState as DiamondsGameState).movesLeft)
                    loadingProgressBar.visibility = View.GONE
                    // The resync is posted to the main looper because it redraws the board.
                    Handler(Looper.getMainLooper()).post {
                        gameController.handleSync((gameState as DiamondsGameState))
                    }

                })
                // Applies the pause refresh that was deferred during free fall. The flag is reset
                // to false and pausedData is cleared so the refresh is applied only once.
                gameController.freeFallEndedLiveData.observe(viewLifecycleOwner, {
                    if (it) {
                        if (pausedData != null)
                            if (pausedData!!.data != null) {
                                (gameState as DiamondsGameState).turn = pausedData!!.data!!.game!!.turn
                                (gameState as DiamondsGameState).board = pausedData!!.data!!.game!!.board
                                (gameState as DiamondsGameState).score = pausedData!!.data!!.game!!.score
                                gameController.handleScores((gameState as DiamondsGameState).score)
                                gameController.diamondsGameState.setLeftMoves(pausedData!!.data!!.game!!.movesLeft)
                                loadingProgressBar.visibility = View.GONE
                                ThreadUtils.runOnUiThread { gameController.handleSync((gameState as DiamondsGameState)) }
                                gameController.freeFallEndedLiveData.postValue(false)
                                pausedData = null
                            }
                    }
                })
                gameController.diamondsGameState.addObserver(this)

                loadingProgressBar.visibility = View.GONE
                // Draws the first board from the freshly built state.
                initDiamondsGameView(gameState as DiamondsGameState)
            } else Unit
        })
    }

    /**
     * Only delegates to the controller's full sync with the given state.
     */
    private fun initDiamondsGameView(gameState: CrushGameState) {
        gameController.handleSync(gameState)
    }

    /**
     * Reached through the UPDATE_TYPE_SYNC update. Base sync handling runs before the controller
     * starts its own sync.
     */
    override fun syncGame() {
        super.onSyncStart()
        gameController.handleSyncStart()
    }

    /**
     * Same rule as in the user-id observer: indicator 1 only when the turn id equals the current
     * user.
     */
    private fun syncTurnIndicator() {
        if (gameController.currentUserId == gameController.diamondsGameState.turn)
            handleTurnIndicator(1)
        else handleTurnIndicator(0)
    }

    /**
     * Posted to the main looper. It does nothing if the fragment has no activity when the post
     * runs.
     */
    private fun showShuffleNotification() {
        Handler(Looper.getMainLooper()).post {
            activity?.let {
                RichNotification
                        .setType(NotificationType.SUCCESS)
                        .setTitle(resources.getString(R.string.not_your_turn_title))
                        .setText(resources.getString(R.string.crush_game_shuffle))
                        .setIcon("\uD83E\uDD37\u200D♀️")
                        .show(it)
            }
        }
    }

    /**
     * Set by onPause so that onResume triggers the pause reload only after a real pause.
     */
    private var isComingFromPause = false
    /**
     * Set by restartGame. It stops onViewCreated from starting another live load after a replay.
     */
    private var isPlayedAgain = false
    /**
     * A pause response waiting for free fall to end. It stays null when nothing is pending.
     */
    private var pausedData: DiamondsResponse? = null

    /**
     * Redraws from the controller's current state on the UI thread, reached through
     * UPDATE_TYPE_DO_SHUFFLE.
     */
    private fun doingShuffle() {
        ThreadUtils.runOnUiThread { gameController.handleSync(gameController.diamondsGameState) }
    }

    /**
     * The arg must be a String, otherwise the cast throws. Update types that are not listed are
     * ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        val updateType = arg as String
        when {
            updateType == GameState.UPDATE_TYPE_SEND_SWAP -> sendSwap()
            updateType == GameState.UPDATE_TYPE_SYNC -> syncGame()
            updateType == GameState.UPDATE_TYPE_LOADING -> crushViewController.setLoading((gameState as DiamondsGameState).isLoading)
            updateType == GameState.UPDATE_TYPE_TURN -> syncTurnIndicator()
            updateType == GameState.UPDATE_TYPE_TIMER -> super.updateTimer()
            updateType == GameState.UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING -> super.showNotMyTurnNotification()
            updateType == GameState.UPDATE_TYPE_SHUFFLING -> showShuffleNotification()
            updateType == GameState.UPDATE_TYPE_DO_SHUFFLE -> doingShuffle()
            updateType == GameState.UPDATE_TYPE_MOVES_LEFT -> updateMovesLeft()
        }
    }

    /**
     * Formats the current moves-left count into the toolbar text through the shared game view
     * model.
     */
    private fun updateMovesLeft() {
        val leftMoves = (gameState as DiamondsGameState).movesLeft.toString()
        val text = resources.getString(R.string.moves_left_info, leftMoves)
        gameViewModel.gameToolbarData.postValue(text)
    }

    /**
     * The request targets the other player: when the current user is state.userId, it sends
     * withId, otherwise userId. Nothing is sent while the fragment is detached or has no activity.
     */
    private fun sendSwap() {
        val state = gameState as DiamondsGameState
        if (!isDetached) {
            if (activity != null) {
                val swapIndexOne = state.swapIndexOne
                val swapIndexTwo = state.swapIndexTwo
                val swapUserId = if (gameController.currentUserId == state.userId) state.withId else state.userId
                val gameMode = state.gameMode
                viewModel.sendSwap(DiamondsMoveRequest(swapUserId, gameMode, swapIndexOne, swapIndexTwo))
            }
        }
    }

    /**
     * Re-blocks the rival's chat notifications once a rival is known, mirroring the unblock in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        if (isComingFromPause)
            isPaused.postValue(true)
        if (rivalId != "" && activity !is GameDependencyProvider) {
            NotificationPresentingManager.block(NotificationBlockedScreen.ChatGame(rivalId))
        }
    }

    /**
     * Unblocks the rival's chat notifications while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        isComingFromPause = true
        if (rivalId != "" && activity !is GameDependencyProvider) {
            NotificationPresentingManager.unblock(NotificationBlockedScreen.ChatGame(rivalId))
        }
    }


    /**
     * Returns the given state unchanged after the base class has processed it.
     */
    override fun setBasicGameState(gameState: GameState, activity: Activity): GameState {
        super.setBasicGameState(gameState, activity)
        return gameState
    }

    /**
     * Example with squareScreenSize 1080: extrovert padding is 32 and introvert padding is 10. The
     * tile is (1080 − 64 − 40) / 8 = 122, the play area is 976, the tile padding is 48, and the
     * side margins in the board layout are (1080 − 976) / 2 = 52.
     */
    override fun onComputeParameters() {
        super.onComputeParameters()
        calculations = CrushCalculations()
        calculations.gameAreaIntrovertPadding = (squareScreenSize * 0.01).toInt()
        calculations.gameAreaExtrovertPadding = (squareScreenSize * 0.03).toInt()
        calculations.tileWidthHeight = (squareScreenSize - 2 * calculations.gameAreaExtrovertPadding - 4 * calculations.gameAreaIntrovertPadding) / TILES_PER_LINE
        calculations.playAreaWidthHeight = calculations.tileWidthHeight * TILES_PER_LINE
        calculations.tileIntrovertPadding = (calculations.tileWidthHeight * 0.4).toInt()
    }

    /**
     * Shows loading and resets the pause flags. setPlayAgain(true) drives the playAgain observer,
     * which requests the replay. isPlayedAgain stops onViewCreated from reloading a live game.
     */
    override fun restartGame() {
        super.restartGame()
        loadingProgressBar.visibility = View.VISIBLE
        isFromTimeout = false
        isComingFromPause = false
        isPaused.postValue(false)
        viewModel.setPlayAgain(true)
        isPlayedAgain = true
    }

    /**
     * Requires the board view to exist, which happens only after the first game data has arrived.
     */
    override fun displayHelp() {
        diamondsView.startingInfoForDiamonds.visibility = View.VISIBLE
        diamondsView.diamondStartInfoHelper.visibility = View.VISIBLE
    }

    override fun isHelpAvailable() = true
    override fun setLayoutId() = R.layout.view_game_crush
}
