/*
 * Runs one backgammon match on screen against the rival named in the fragment arguments. It reads
 * that id and the game mode, wires observers on BackgammonViewModel and asks for the game. Each
 * game update becomes a BackgammonGameState passed to the GameFragment base. The first update
 * builds a square board view, and later ones play the rival's move, place or pick animation before
 * redrawing. Timer, turn-indicator and warning events come back through the Observable update
 * callback.
 */
package com.evviren.hola.app.mvvm.game.backgammon

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameState
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.constants.args.GameArgs
import com.evviren.hola.app.provider.model.enums.NotificationType
import java.util.Observable
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

class BackgammonFragment : GameFragment(), BackgammonFragmentDependencyProvider, DIAware {
    private var isHelpAvailable = false

    lateinit var viewModel: BackgammonViewModel
    /**
     * The factory receives this fragment, which implements BackgammonFragmentDependencyProvider,
     * so the view model can reach backgammonRepository through it.
     */
    private val viewModelFactory = BackgammonViewModelFactory(this)
    override val di: DI by di()
    private lateinit var backgammonView: BackgammonView
    private val preferenceProvider: PreferenceProvider by instance()
    override val backgammonRepository = BackgammonRepository()
    override fun isHelpAvailable(): Boolean = isHelpAvailable
    /**
     * The same repository instance serves both as the backgammon repository and as the base
     * class's game-specific repository.
     */
    override var gameSpesificRepository: BaseGameRepository = backgammonRepository

    override fun syncGame() {

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(BackgammonViewModel::class.java)
        // The !! turns a missing withId argument or stored user id into a NullPointerException, so
        // both must exist before the fragment opens.
        rivalId = requireArguments().getString("withId")!!
        currentUserId = preferenceProvider.getUserId()!!

        // Casting a missing game_mode argument to String throws, so the mode is also required.
        viewModel.gameMode = requireArguments().getString("game_mode") as String
        viewModel.currentUserId = currentUserId
        viewModel.rivalId = rivalId

        // Observers are registered before getGame so the result is handled.
        // Each new view builds its own board, so the flag starts cleared.
        viewModel.backgammonViewIsInitialized = false
        setObservers()
        getGame()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initGamePhotos()
    }

    private fun setObservers() {

        with(viewModel) {

            backgammonGameLiveData.observe(viewLifecycleOwner) { game ->
                viewModel.rollButtonVisible = viewModel.isMyTurn && game.isTurnChanged
                // Time-based modes carry the view model's moveTimeout, and every other mode uses
                // 0, which is what setTime later receives.
                val time = if (GameArgs.isTimeBased(game.mode)) viewModel.moveTimeout else 0
                val state = BackgammonGameState(
                    game.id,
                    game.mode,
                    "Backgammon",
                    game.userId,
                    game.withId,
                    game.turn,
                    game.state,
                    time,
                    game.winner ?: "",
                    game.expiresAt,
                    game.updatedAt,
                )
                // setTime later casts the base gameState to BackgammonGameState, which holds only
                // because this call stored one.
                setBasicGameState(state, requireActivity())

                // Once the board exists, an update means the rival acted, so it is animated
                // instead of rebuilding the view.
                if (backgammonViewIsInitialized) {
                    createAnimationAndChangeState()
                } else {
                    backgroundImage.setImageResource(R.drawable.bg_backgammon)

                    // The board is a square of squareScreenSize pixels pinned to the bottom of the
                    // layout, and the view model gets the same size.
                    val params = FrameLayout.LayoutParams(
                        squareScreenSize, squareScreenSize,
                        Gravity.BOTTOM
                    )
                    viewModel.screenSize = squareScreenSize
                    // Colour is decided by comparing the game's white user with the stored user
                    // id.
                    viewModel.isWhite = game.whiteUser == preferenceProvider.getUserId()
                    backgammonView = BackgammonView(requireContext())
                    backgammonView.setBackgroundResource(R.drawable.tavla_bg)
                    layoutGame.addView(backgammonView, params)
                    // Setting the flag only after the view is added makes the next update take the
                    // animation path.
                    viewModel.backgammonViewIsInitialized = true
                }

                setTime(time)
                // The turn indicator is touched only when the turn actually changed.
                if (game.isTurnChanged) {
                    handleTurn(game.turn)
                }
                // A non-null winner means the match ended, so ratings for this rival are fetched.
                if (game.winner != null) {
                    gameViewModel.getRatings(this@BackgammonFragment.rivalId, "Backgammon")
                }
                progressBarVisibility(false)
                checkNoPossibleMoves()
                backgammonView.invalidate()
            }

            notMyTurnLiveData.observe(viewLifecycleOwner) {
                showNotMyTurnNotification()
            }

            progressBarVisibility.observe(viewLifecycleOwner) { isVisible ->
                loadingProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    // Rival positions are mirrored on the board, hence the "23 -" index conversions.
    private fun createAnimationAndChangeState() {
        // Each branch first posts NONE. postValue applies later on the main thread, so the current
        // type is still read correctly inside the branch.
        when (viewModel.animationType.value) {
            BackgammonSocketAnimationType.MOVE -> {
                resetAnimationType()
                animateBrokenPiece()
                // The top visible piece in the mirrored source row is the one moved. For example,
                // fromAnimation 3 maps to row 20, and maxBy throws if no rect sits there with a
                // column below 5.
                backgammonView.rivalRects
                    .filter { it.row == 23 - viewModel.fromAnimation.value!! && it.column < 5 }
                    .maxBy { it.column }.also { topRect ->
                        if (viewModel.rivalBoard[23 - topRect.row] > 5) {
                            backgammonView.rivalRects.add(
                                backgammonView.createRectAtLocation(
                                    topRect.row,
                                    topRect.column
                                )
                            )
                        }
                    }.let {
                        // The moved rect travels to the mirrored target row, at the column equal
                        // to the rival's piece count on that point, and the board state refreshes
                        // when it lands.
                        backgammonView.animateRect(
                            it,
                            backgammonView.createRectAtLocation(
                                23 - viewModel.toAnimation.value!!,
                                viewModel.rivalBoard[viewModel.toAnimation.value!!],
                            )
                        ) {
                            backgammonView.changeGameState()
                        }
                    }
            }

            BackgammonSocketAnimationType.PLACE -> {
                resetAnimationType()
                animateBrokenPiece()
                // With more than one hit rival piece, a fresh rect stays in the hit area while
                // rivalHitRect itself joins the board pieces and enters play.
                if (viewModel.rivalHitPieces > 1)
                    backgammonView.rivalRects.add(backgammonView.createRivalHitRect())

                backgammonView.rivalRects.add(backgammonView.rivalHitRect)

                backgammonView.rivalHitRect.let {
                    backgammonView.animateRect(
                        it,
                        backgammonView.createRectAtLocation(
                            23 - viewModel.toAnimation.value!!,
                            viewModel.rivalBoard[viewModel.toAnimation.value!!],
                        )
                    ) {
                        backgammonView.changeGameState()
                    }
                }
            }

            BackgammonSocketAnimationType.PICK -> {
                resetAnimationType()

                backgammonView.rivalRects
                    .filter { it.row == 23 - viewModel.fromAnimation.value!! && it.column < 5 }
                    .maxBy { it.column }.let {
                        // A picked-piece rect is created where the board piece stood, and the
                        // board piece is removed. The new rect then slides to the slot given by
                        // rivalPickedPieces.
                        val pickedRect = backgammonView.createRectInPickedPieceInPosition(
                            it.rect.left,
                            it.rect.top,
                            viewModel.rivalPickedPieces
                        )
                        backgammonView.rivalPickedRect.add(pickedRect)
                        backgammonView.rivalRects.remove(it)
                        backgammonView.animateRect(
                            pickedRect,
                            backgammonView.createRectForRivalPickedPiece(viewModel.rivalPickedPieces)
                        ) {
                            backgammonView.changeGameState()
                        }

                    }
            }

            else -> {
                // NONE or any other type skips animation and only refreshes the board state.
                resetAnimationType()
                backgammonView.changeGameState()
            }
        }
    }

    private fun resetAnimationType() {
        viewModel.animationType.postValue(BackgammonSocketAnimationType.NONE)
    }

    private fun animateBrokenPiece() {
        // Exactly one of this user's pieces on the mirrored target point means the rival hit it,
        // so that rect slides to myHitRect alongside the rival's move.
        if (viewModel.myBoard[23 - viewModel.toAnimation.value!!] == 1)
            backgammonView.myRects.first { it.row == 23 - viewModel.toAnimation.value!! }
                .let {
                    backgammonView.animateRect(
                        it,
                        backgammonView.myHitRect
                    ) {}
                }
    }

    private fun checkNoPossibleMoves() {
        val gameResult = viewModel.gameData

        // The warning shows only when moves remain unused, nothing can be picked, placed or moved,
        // and nobody has won.
        if (
            gameResult.remainingMoves.isNotEmpty() &&
            gameResult.possiblePicks.isEmpty() &&
            gameResult.possiblePlaces.isEmpty() &&
            gameResult.possibleMoves.isEmpty() &&
            gameResult.winner == null
        ) {
            RichNotification
                .setType(NotificationType.CAUTION)
                .setTitle(getString(R.string.not_your_turn_title))
                .setText(
                    getString(
                        if (gameResult.remainingMoves.size ==
                            if (gameResult.dice.get(0) == gameResult.dice.get(1))
                                gameResult.dice.size * 2 else gameResult.dice.size
                        ) {
                            if (!viewModel.isMyTurn)
                                R.string.backgammon_notification_my_blank
                            else
                                R.string.backgammon_notification_opponent_blank
                        } else {
                            if (!viewModel.isMyTurn)
                                R.string.backgammon_notification_my_no_move
                            else
                                R.string.backgammon_notification_opponent_no_move
                        }
                    )
                )
                .setId(1)
                .show(requireActivity())
        }
    }


    private fun getGame() {
        viewModel.getGame(rivalId, viewModel.gameMode)
    }

    private fun setTime(moveOut: Int) {
        (gameState as BackgammonGameState).apply {
            setTurnTime(
                moveOut,
                (expiresAt.time - System.currentTimeMillis()).toInt()
            )
        }
    }

    private fun handleTurn(turn: String) {
        // 1 marks this user's turn and 0 the rival's, judged by the turn's user id.
        handleTurnIndicator(if (currentUserId == turn) 1 else 0)
    }

    private fun initGamePhotos(){
        gameViewModel.getLocalPhotoUrl(preferenceProvider.getUserId()!!)
        gameViewModel.getRemotePhotoUrl(rivalId)
    }

    private fun syncTurnIndicator() {
        // The same mapping as handleTurn, but read from the view model's isMyTurn when the game
        // state reports a turn change.
        handleTurnIndicator(if (viewModel.isMyTurn) 1 else 0)
    }

    override fun setLayoutId() = R.layout.fragment_backgammon

    override fun displayHelp() {
    }

    override fun restartGame() {
        // The base restart runs first, then a new game with the same rival is requested.
        super.restartGame()
        viewModel.getGameForPlayAgain(rivalId)
    }

    override fun update(o: Observable?, arg: Any?) {
        // A null arg is ignored, a non-String arg makes the cast throw, and unknown update types
        // fall through without effect.
        arg?.let {
            when (arg as String) {
                GameState.UPDATE_TYPE_TIMER -> {
                    super.updateTimer()
                }

                GameState.UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING -> {
                    super.showNotMyTurnNotification()
                }
                GameState.UPDATE_TYPE_TURN -> {
                    syncTurnIndicator()
                }
            }
        }
    }
}
