/*
 * Runs one Boxes match on screen. It reads the opponent id, mode and ended flag from the
 * arguments, asks the view model for the matching game, and on each game emission builds a
 * BoxesGameState, a new BoxesView with its BoxesViewController, and a BoxesGameController over
 * them. The fragment observes the state and routes each update string to a handler. A move request
 * goes out through the view model, and the view model's rival-move and move-result emissions go
 * back to the controller. While the fragment is resumed, notifications for this opponent's chat
 * game are blocked, unless the hosting activity is a GameDependencyProvider.
 */
package com.evviren.hola.app.mvvm.game.boxes

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.BoxesMoveRequest
import com.evviren.hola.app.data.network.response.BoxesData
import com.evviren.hola.app.data.network.response.BoxesResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameState
import com.evviren.hola.app.provider.model.constants.args.GameArgs
import java.util.Observable
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

class BoxesFragment : GameFragment(), BoxesDependencyProvider, DIAware {

    override val di: DI by di()
    lateinit var viewModel: BoxesViewModel
    lateinit var controller: BoxesGameController
    lateinit var viewController: BoxesViewController
    lateinit var boxesView: BoxesView

    private val preferenceProvider: PreferenceProvider by instance()
    private val viewModelFactory = BoxesViewModelFactory(this)
    lateinit var calculations: BoxesCalculations
    /**
     * The same instance is also exposed as gameSpesificRepository, so the base class and this
     * fragment share one repository.
     */
    override val boxesRepository = BoxesRepository()
    override var gameSpesificRepository: BaseGameRepository = boxesRepository

    private var helpAvailable = false
    private var withId = ""
    /**
     * Comes from the "endedGame" argument and sends getGame to getGameForEnded instead of getGame.
     */
    private var ended = false
    private lateinit var mode: String
    /**
     * Set by restartGame. Once true, getGame no longer requests a live or matchAndPlay game,
     * because getGameAgain has already done so.
     */
    private var isPlayedAgain: Boolean = false

    override fun onComputeParameters() {
        super.onComputeParameters()

        // createBoxes hands this one instance to both the BoxesView and the BoxesViewController,
        // so they measure the board the same way.
        calculations = BoxesCalculations()
    }

    override fun syncGame() {
        onSyncStart()
        controller.handleSyncStart()
    }

    override fun update(o: Observable?, arg: Any?) {
        // Update strings that match no branch are ignored.
        when (arg as String) {
            BoxesGameState.UPDATE_TYPE_SEND_MOVE -> sendMove()
            GameState.UPDATE_TYPE_SYNC -> syncGame()
            GameState.UPDATE_TYPE_LOADING -> viewController.setLoading(gameState.isLoading)
            GameState.UPDATE_TYPE_TIMER -> super.updateTimer()
            GameState.UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING -> super.showNotMyTurnNotification()
            GameState.UPDATE_TYPE_TURN -> syncTurnIndicator()
            GameState.UPDATE_TYPE_PLAYER_SCORES -> setScores()
            GameState.UPDATE_TYPE_GAME_END -> setGameEnd()
        }
    }

    override fun setBasicGameState(gameState: GameState, activity: Activity): GameState {
        super.setBasicGameState(gameState, activity)
        return gameState
    }

    override fun displayHelp() {
    }

    override fun isHelpAvailable(): Boolean = helpAvailable

    override fun setLayoutId(): Int = R.layout.view_game_boxes

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, viewModelFactory)[BoxesViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getArgs must run first, because initGamePhotos and getGame read withId and mode from it.
        getArgs()
        initGamePhotos()
        observeDatas()
        getGame()
    }

    override fun onResume() {
        super.onResume()
        blockPushForGame()
    }

    private fun blockPushForGame() {
        // The same condition is checked in onPause, so every block here is matched by an unblock.
        // It is also re-applied after each game emission.
        if (withId != "" && activity !is GameDependencyProvider) {
            NotificationPresentingManager.block(NotificationBlockedScreen.ChatGame(withId))
        }
    }

    override fun onPause() {
        super.onPause()
        if (withId != "" && activity !is GameDependencyProvider) {
            NotificationPresentingManager.unblock(NotificationBlockedScreen.ChatGame(withId))
        }
    }

    //restart the game
    override fun restartGame() {
        super.restartGame()

        // Clearing the ended flag and forcing a resync comes before the new fetch; the resulting
        // emission then replaces the state, view and controller.
        isFromTimeout = false
        isPlayedAgain = true
        gameState.setMustResync(true)
        gameState.isGameEnded = false

        getGameAgain()

    }

    //init values with received arguments
    private fun getArgs() {
        // Each required argument is read with !!, so a missing "withId" or "game_mode" throws
        // here.
        withId = requireArguments().getString("withId")!!
        rivalId = withId
        currentUserId = preferenceProvider.getUserId()!!
        mode = requireArguments().getString("game_mode")!!
        ended = requireArguments().getBoolean("endedGame")
    }

    //get game photos
    private fun initGamePhotos() {
        gameViewModel.getLocalPhotoUrl(viewModel.userId)
        gameViewModel.getRemotePhotoUrl(withId)
    }

    //get game data according to situation of the game(live or regular)
    private fun getGame() {

        // An explicit "game_id" wins over the mode. For time-based modes, only "live" and
        // "matchAndPlay" fetch anything, and only before a replay; any other time-based mode
        // requests nothing here.
        if (requireArguments().containsKey("game_id")) {
            viewModel.getGame(requireArguments().getString("game_id")!!)
        } else
            if (!GameArgs.isTimeBased(mode)) {
                if (ended) {
                    viewModel.getGameForEnded(withId, mode)
                } else {
                    viewModel.getGame(withId, mode)
                }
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


    //get game data when playing again
    private fun getGameAgain() {
        // Any mode other than "live" is overwritten with "regular" for the rest of the fragment.
        // For example, a replayed "matchAndPlay" game later sends moves with mode "regular".
        if (mode == "live") {
            viewModel.getLiveGameForPlayAgain(withId, mode)

        } else {
            mode = "regular"
            viewModel.getGameForPlayAgain(withId, "regular")
        }
    }

    //observe boxes view model datas
    private fun observeDatas() = with(viewModel) {
        boxesLiveData.observe(viewLifecycleOwner) {
            // Each emission rebuilds the state and puts a new BoxesView in layoutGame in place of the
            // last one (Play again brings the new game to this fragment).
            // setGameState must come before createBoxes, because createController casts the new
            // state.
            val response = it.data!!
            setGameState(response)
            onSyncStart()
            createBoxes()
            initBoxesGameView(it)
            blockPushForGame()
        }
        moveExistLiveData.observe(viewLifecycleOwner) {
            // A move the rival made is passed straight to the controller, which applies it to the
            // current board.
            controller.handleRivalMove(it)
        }
        sendMoveSuccessLiveData.observe(viewLifecycleOwner) {
            controller.handleMoveResponse(it)
        }
    }

    //set game state with received data
    private fun setGameState(boxesData: BoxesData) {
        val game = boxesData.game
        val moveTimeout = boxesData.moveTimeout
        // game is required (!!). Each call builds a new state and registers this fragment on it,
        // so update() reacts to the newest state.
        gameState = BoxesGameState(game!!, moveTimeout)
        gameState.addObserver(this)
    }


    //create boxes view and it's controller
    private fun createBoxes() {
        val ctx = requireContext()
        // Clearing first leaves exactly one BoxesView in layoutGame after each emission.
        layoutGame.removeAllViews()
        boxesView = BoxesView(ctx)
        boxesView.init(calculations, mode)
        viewController = BoxesViewController(boxesView, calculations)
        // Touches on the board are handled by the view controller, not by the fragment.
        boxesView.registerTouchListener(viewController)
        createController()

        val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM
        layoutGame.addView(boxesView, params)
    }


    private fun createController() {
        val gameState = super.gameState as BoxesGameState
        controller = BoxesGameController(gameState, viewController, requireContext())
    }

    private fun initBoxesGameView(boxesResponse: BoxesResponse) {
        // handleSync loads the full response into the controller; onSyncEnd then closes the sync
        // opened by onSyncStart in the observer before the spinner is hidden.
        controller.handleSync(boxesResponse)
        onSyncEnd()
        setLoading(false)
    }

    private fun setLoading(isVisible: Boolean) {
        super.loadingProgressBar.visible = isVisible
    }


    private fun sendMove() {
        // BoxesGameState.sendMove stores the move just before it notifies UPDATE_TYPE_SEND_MOVE,
        // so on that path the move is set. The request carries withId, mode, row, column and
        // direction.
        val move = controller.boxesGameState.move

        viewModel.sendMove(BoxesMoveRequest(
                withId,
                mode,
                move!!.row,
                move.column,
                move.direction
        ))
    }

    private fun syncTurnIndicator() {
        // The indicator takes 1 when it is this user's turn and 0 otherwise.
        handleTurnIndicator(if (controller.boxesGameState.isMyTurn) 1 else 0)
    }

    private fun setScores() {
        handleScores(
                controller.boxesGameState.myScore,
                controller.boxesGameState.rivalScore)
    }

    private fun setGameEnd() {
        // When the game ends, ratings are requested for this opponent under the game name "Boxes".
        super.gameViewModel.getRatings(withId, "Boxes")
    }
}
