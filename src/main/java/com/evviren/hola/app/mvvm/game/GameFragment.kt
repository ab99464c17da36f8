/*
 * Base fragment for the turn-based game screens. It inflates a shared layout with a player bar,
 * background, game area and confetti view, and its companion builds the concrete game fragment for
 * a given game type. View-model LiveData feeds usernames, photos, move timeouts and ratings into
 * the bar and the end-game dialog, and an RxJava countdown drives the turn timer. Subclasses must
 * hand a GameState to setBasicGameState before the timer, result or report code reads it. The bar
 * controller exists only after the first layout pass, and the end-game dialog reports back through
 * onActivityResult with request code 100.
 */
package com.evviren.hola.app.mvvm.game

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment
import com.evviren.hola.app.mvvm.game.crush.CrushViewController
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.gameholder.GameHolderFragment
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.helper.SoundHelper
import com.evviren.hola.app.provider.model.constants.args.GameArgs
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.provider.model.view.CircleSurface

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Observer
import java.util.concurrent.TimeUnit

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

import timber.log.Timber

/**
 * Subclasses supply the game repository, help handling and syncGame. setBasicGameState registers
 * this fragment as a java.util.Observer of the GameState.
 */
abstract class GameFragment : BaseFragment(), Observer, BackPressable, GameReportDialogListener {

    /**
     * The factory below captures this instance when the fragment is constructed, so assigning a
     * new repository later does not change what the view model receives.
     */
    var gameRepository: GameRepository = GameRepository()

    var viewModelFactoryForGame: GameFragmentViewModelFactory =
        GameFragmentViewModelFactory(gameRepository)

    private var remoteVideoView: CircleSurface? = null
    private var remoteVideoField: CardView? = null
    private var localVideoView: CircleSurface? = null
    private var localVideoField: CardView? = null

    /**
     * Accessing this before setBasicGameState throws. Only the timeout observer checks
     * isInitialized; updateTimer, stopTimer and the report handlers read it directly.
     */
    lateinit var gameState: GameState
    var rivalId: String = ""

    /**
     * Compared with gameState.withId, gameState.winner, gameState.turn and
     * moveTimeoutResponse.winner to decide whose side a result or turn is on; it stays empty
     * unless something assigns it.
     */
    var currentUserId: String = ""

    /**
     * Shared by doAfterNext and doFinally in updateTimer, so the last-five-seconds sound starts at
     * most once per window and is stopped when the countdown ends or is disposed.
     */
    var startedTickSound: Boolean = false

    private var switchLocalCameraButton: ImageButton? = null
    private var rivalPhotoUrl: String = ""
    private var myPhotoUrl: String = ""
    private var rivalUsername: String = ""
    private var myUsername: String = ""

    // Screen dimensions
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    /**
     * The smaller of the screen width and height
     */
    var squareScreenSize: Int = 0

    private lateinit var konfettiView: KonfettiView
    /**
     * Assigned only by the timeout observer, just before it requests ratings; the ratings observer
     * reads it only while isFromTimeout is true.
     */
    private lateinit var moveTimeoutResponse: MoveTimeoutResponse

    lateinit var gamePlayerbar: GamePlayerbar
    lateinit var layoutMain: ConstraintLayout
    lateinit var backgroundImage: ImageView
    lateinit var layoutGame: FrameLayout
    lateinit var loadingProgressBar: ProgressBar
    /**
     * Read only after an isInitialized check in the main layout touch listener, so games that
     * never assign it are unaffected.
     */
    internal lateinit var crushViewController: CrushViewController

    lateinit var gameFragmentViewController: GameFragmentViewController

    /**
     * Together with rivalScore, updated by handleScores and used by the ratings observer to pick
     * the result when the state is not "ended".
     */
    var myScore: Int = 0

    var rivalScore: Int = 0

    /**
     * Holds the running countdown; updateTimer disposes the previous one through stopTimer before
     * replacing it, so only one interval stream runs at a time.
     */
    private var timerDisposable: Disposable? = null

    private var gameEndDialog: GameEndFragment? = null

    private var gameScreenListener : GameScreenListener? = null
    private var gameScreenClosedListener : GameScreenClosedListener? = null

    lateinit var gameViewModel: GameFragmentViewModel
    /**
     * Set by the timeout observer so the next ratings result is judged from moveTimeoutResponse
     * instead of the game state; reset after the end dialog is shown.
     */
    var isFromTimeout: Boolean = false

    /**
     * Must run before any code reads gameState; it also subscribes this fragment to the state's
     * observer notifications.
     */
    open fun setBasicGameState(gameState: GameState, activity: Activity): GameState {
        this.gameState = gameState
        gameState.addObserver(this)
        return gameState
    }

    private fun hideBottomGameBar() {
        gamePlayerbar.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * Matches the type string exactly, for example "Diamonds" gives a DiamondsFragment
         * carrying the bundle. Any other string, including "diamonds", throws
         * IllegalStateException.
         */
        fun newInstance(gameType: String, bundle: Bundle): GameFragment {
            return when (gameType) {
                "MatchPairs" -> {
                    val matchPairsFragment = MatchPairsFragment()
                    matchPairsFragment.arguments = bundle
                    matchPairsFragment
                }

                "Diamonds" -> {
                    val diamondsFragment = DiamondsFragment()
                    diamondsFragment.arguments = bundle
                    diamondsFragment
                }

                "Jellies" -> {
                    val jelliesFragment = JelliesFragment()
                    jelliesFragment.arguments = bundle
                    jelliesFragment
                }

                "Boxes" -> {
                    val boxsFragment = BoxesFragment()
                    boxsFragment.arguments = bundle
                    boxsFragment
                }
                "Backgammon" -> {
                    val backgammonFragment = BackgammonFragment()
                    backgammonFragment.arguments = bundle
                    backgammonFragment
                }
                else -> {
                    throw IllegalStateException("Unexpected game type")
                }
            }
        }

        /**
         * "game_mode" is read back in onCreateView to show or hide the timer. "game_id" is left
         * out when null, while "endedGame" is always written and defaults to false.
         */
        fun createArguments(
            remoteUserId: String,
            gameMode: String,
            gameId: String? = null,
            gameEnded: Boolean = false
        ): Bundle {
            return Bundle().apply {
                putString("withId", remoteUserId)
                putString("game_mode", gameMode)
                if (gameId != null) {
                    putString("game_id", gameId)
                }
                putBoolean("endedGame", gameEnded)
            }
        }
    }

    /**
     * Does nothing until the one-shot layout listener has created the controller, so it can be
     * called from the first frame on.
     */
    fun hideByUpMove() {
        if (this::gameFragmentViewController.isInitialized) {
            gameFragmentViewController.handleKeyboard()
        }
    }

    /**
     * Has no isInitialized check, so calling it before the first layout pass throws.
     */
    fun restoreGameBarState() {
        gameFragmentViewController.restorePreviousState()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_game_base, container, false)
        layoutMain = view.findViewById(R.id.game_base_layout_main)
        layoutGame = view.findViewById(R.id.fl_game)
        backgroundImage = view.findViewById(R.id.iv_game_bg)
        loadingProgressBar = view.findViewById(R.id.game_loading_progress_bar)
        konfettiView = view.findViewById(R.id.konfetti_view)
        gamePlayerbar = view.findViewById(R.id.game_player_bar_bottom)

        // Waits for the first layout so the visible rect and the bar height hold real values. The
        // listener removes itself first, so the controller is built once and not on every later
        // layout.
        layoutMain.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layoutMain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val rect = Rect()
                    val tv = TypedValue()
                    requireActivity().theme.resolveAttribute(
                        R.attr.actionBarSize,
                        tv,
                        true
                    )
                    // Converts the theme's actionBarSize attribute into pixels for the current
                    // display density.
                    val actionBarHeight = TypedValue.complexToDimensionPixelSize(
                        tv.data,
                        resources.displayMetrics
                    )
                    layoutMain.getGlobalVisibleRect(rect)

                    gameFragmentViewController = GameFragmentViewController(
                        gamePlayerbar,
                        layoutMain,
                        layoutGame,
                        backgroundImage,
                        actionBarHeight,
                        rect.bottom
                    )

                    // Makes the background end where the bar begins; for example a visible bottom
                    // of 1920 px and a bar of 200 px give 1720 px.
                    backgroundImage.layoutParams.height =
                        rect.bottom - gamePlayerbar.height

                    // The same controller object handles touches on the bar.
                    gamePlayerbar.setOnTouchListener(gameFragmentViewController)
                }
            }
        )

        // Scoped to this fragment and built through the factory, so the view model receives
        // gameRepository.
        gameViewModel = ViewModelProvider(
            this,
            viewModelFactoryForGame
        ).get(GameFragmentViewModel::class.java)

        // Streaming starts here, but the view is only made visible by showEndGame on a win and
        // hidden again in onActivityResult. The view is not laid out yet, so its width is 0 and
        // the x range is -50 to 4950 px.
        konfettiView.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE, Color.RED)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 2f)
            .setFadeOutEnabled(true)
            .setTimeToLive(20000L)
            .addShapes(Shape.RECT, Shape.CIRCLE)
            .addSizes(Size(12))
            .setPosition(-50f, konfettiView.width + 5000f, -50f, -50f)
            .streamFor(300, 50000000L)

        // Must come after gameViewModel is assigned, because it observes the view model's photo
        // URLs.
        loadPhotos()

        // Without a "game_mode" argument the timer visibility is left as the layout defines it.
        val timeMode = arguments?.getString("game_mode")
        timeMode?.let {
            if (!GameArgs.isTimeBased(it)) {
                gamePlayerbar.setTimerVisibility(View.GONE)
            } else {
                gamePlayerbar.setTimerVisibility(View.VISIBLE)
            }
        }

        // Skips any change whose previous top was 0, which includes the first layout, and any
        // change before the controller exists. Later changes re-initialise the bar and make it
        // visible.
        layoutGame.addOnLayoutChangeListener(View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (oldTop != 0 && this::gameFragmentViewController.isInitialized) {
                gameFragmentViewController.initBar()
                displayBottomGameBar()
            }
        })

        this.gameViewModel.myUsername.observe(viewLifecycleOwner) {
            myUsername = it
            gamePlayerbar.setMyName(myUsername)
        }

        this.gameViewModel.rivalUsername.observe(viewLifecycleOwner) {
            rivalUsername = it
            gamePlayerbar.setRivalName(rivalUsername)
        }

        // Open, so subclasses can change how the screen sizes are computed; it runs before the bar
        // is hidden.
        onComputeParameters()
        setMainLayoutTouchListener()
        // The bar stays invisible until the layout-change listener above displays it.
        hideBottomGameBar()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ignores events until gameState is set and the mode is time-based, and ignores timeouts
        // for other game types. Posting null afterwards empties the LiveData so a new observer
        // does not replay the same timeout; the null delivery itself is skipped by the let.
        gameViewModel.timeoutLiveData.observe(
            viewLifecycleOwner
        ) { result ->
            if (this::gameState.isInitialized && GameArgs.isTimeBased(gameState!!.gameMode)) {
                result?.let {
                    if (gameState!!.gameType == result.gameType) {
                        isFromTimeout = true
                        moveTimeoutResponse = result
                        // Asks for the rival's ratings by picking whichever of userId and withId
                        // is not the current user.
                        gameViewModel.getRatings(
                            if (currentUserId == gameState!!.withId) gameState!!.userId else gameState!!.withId,
                            gameState!!.gameType
                        )
                        gameViewModel.timeoutLiveData.postValue(null)
                    }
                }
            }
        }

        this.gameViewModel.ratingsLiveData.observe(viewLifecycleOwner) { result ->
            Timber.i("observer ratings")
            result?.let {
                // 1 = win, 2 = loss, 0 = draw
                val result = if (!isFromTimeout) {
                    when {
                        gameState!!.state == "ended" -> {
                            when {
                                gameState!!.winner.isNullOrEmpty() -> 0
                                gameState!!.winner == currentUserId -> 1
                                else -> 2
                            }
                        }

                        else -> {
                            when (gameState!!.gameType) {
                                "MatchPairs", "Diamonds", "Boxes" -> {
                                    when {
                                        myScore > rivalScore -> 1
                                        myScore == rivalScore -> 0
                                        else -> 2
                                    }
                                }

                                "Jellies" -> {
                                    when {
                                        myScore < rivalScore -> 1
                                        myScore == rivalScore -> 0
                                        else -> 2
                                    }
                                }

                                else -> {
                                    0
                                }
                            }
                        }
                    }
                } else {
                    // A timeout never produces a draw: the current user wins only when named as
                    // the timeout winner.
                    when (currentUserId) {
                        moveTimeoutResponse.winner -> 1
                        else -> 2
                    }
                }

                // data is force-unwrapped, so a ratings result without data throws here.
                showEndGame(
                    result,
                    it.data!!.win,
                    it.data.draw,
                    it.data.lost,
                    gameState!!.gameType,
                    rivalId,
                    gameState!!.gameMode
                )
                // Clearing the LiveData keeps a re-observation from reopening the dialog, and
                // resetting the flag makes the next result use the game state again.
                gameViewModel.ratingsLiveData.postValue(null)
                isFromTimeout = false
            }
        }

        // Each true value opens the store sheet once, then is reset to false so it is not shown
        // again on re-observation.
        gameSpesificRepository.insufficientCreditsNotification.observe(viewLifecycleOwner) {
            if (it) {
                activity?.let {
                    val bottomSheet = StoreBottomSheet(it)
                    bottomSheet.show()
                }
                gameSpesificRepository.insufficientCreditsNotification.postValue(false)
            }
        }
    }

    /**
     * Read in onViewCreated, so each subclass must have it ready by then.
     */
    abstract var gameSpesificRepository: BaseGameRepository


    /**
     * Inside a GameHolderFragment the status bar colour is left unchanged here.
     */
    override fun updateStatusBarColor(colorResId: Int)  {
        if(parentFragment is GameHolderFragment) {
            return
        } else {
            super.updateStatusBarColor(colorResId)
        }

    }

    private fun displayBottomGameBar() {
        gamePlayerbar.visibility = View.VISIBLE
    }

    private fun loadPhotos() {
        gameViewModel.localPhotoUrl.observe(viewLifecycleOwner) { url ->
            myPhotoUrl = url
            gamePlayerbar.setMyImage(myPhotoUrl)
        }

        gameViewModel.remotePhotoUrl.observe(viewLifecycleOwner) { url ->
            rivalPhotoUrl = url
            gamePlayerbar.setRivalImage(rivalPhotoUrl)
        }
    }

    open fun onComputeParameters() {
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        squareScreenSize = Math.min(screenWidth, screenHeight)
    }

    /**
     * Together with onSyncEnd, flips isLoading on the shared state around a sync.
     */
    fun onSyncStart() {
        gameState!!.isLoading = true
    }

    fun onSyncEnd() {
        gameState!!.isLoading = false
    }

    /**
     * Stops the countdown first so the timer and tick sound do not keep running under the dialog.
     * winner uses the same 1/2/0 codes as the ratings observer.
     */
    fun showEndGame(
        winner: Int,
        win: Int,
        draw: Int,
        lost: Int,
        gameType: String,
        rivalId: String,
        gameMode: String
    ) {
        stopTimer()
        if (winner == 1) {
            konfettiView.visibility = View.VISIBLE
        }
        gameEndDialog = GameEndFragment.newInstance(
            winner,
            win,
            draw,
            lost,
            gameType,
            rivalId,
            gameMode,
            rivalPhotoUrl,
            myPhotoUrl,
            rivalUsername
        )

        // The closed listener is told the game ended before the dialog is shown.
        gameScreenClosedListener?.onGameEnded()

        // The dialog cannot be dismissed by the user, and request code 100 routes its result to
        // onActivityResult. Without a fragment manager it is created but not shown, yet still kept
        // so onDestroy can dismiss it.
        gameEndDialog!!.isCancelable = false
        gameEndDialog!!.setTargetFragment(this, 100)
        if (fragmentManager != null) {
            gameEndDialog!!.show(fragmentManager!!, "")
        }
    }

    /**
     * Skipped when detached; the fixed id 1 is passed to every such notification.
     */
    fun showNotMyTurnNotification() {
        if (activity != null) {
            RichNotification.setType(NotificationType.CAUTION)
                .setTitle(getString(R.string.not_your_turn_title))
                .setText(getString(R.string.not_your_turn_notification)).setId(1).show(requireActivity())
        }
    }

    /**
     * Posting to the main looper lets callers on any thread update the bar. 1 means it is the
     * current user's turn; any other value clears the indicator.
     */
    fun handleTurnIndicator(turn: Int) {
        if (activity != null) {
            Handler(Looper.getMainLooper()).post {
                if (turn == 1) {
                    gamePlayerbar.setTurn(true)
                } else {
                    gamePlayerbar.setTurn(false)
                }
            }
        }
    }

    fun handleScores(myScore: Int, rivalScore: Int) {
        this.myScore = myScore
        this.rivalScore = rivalScore

        gamePlayerbar.setMyScore(myScore.toString())
        gamePlayerbar.setRivalScore(rivalScore.toString())
    }

    /**
     * Restarts the turn countdown in time-based game modes
     */
    fun updateTimer() {
        // Only time-based modes show a countdown. Other modes return before touching the timer.
        if (!GameArgs.isTimeBased(gameState.gameMode)) {
            return
        }

        // Disposing the previous stream also runs its doFinally, which stops any tick sound.
        stopTimer()

        val now = System.currentTimeMillis()

        // Uses the device clock, so an expiresAt 30000 ms ahead gives 30000. A past expiresAt
        // gives a negative value, the first tick fails takeWhile and the display ends at 0.
        val timeRemainingMS = gameState.expiresAt.time - now
        // moveout is the full turn length the bar measures progress against.
        val totalTimeMS = gameState.moveout

        gamePlayerbar.setTimer(timeRemainingMS)
        gamePlayerbar.setTurnTime(totalTimeMS)

        // Every 150 ms tick, tick n shows timeRemainingMS - n*150. With 30000 ms remaining, takeWhile
        // lets through ticks 0..199. Tick 200 still passes through doOnNext and doAfterNext,
        // because they sit before takeWhile. Then the stream completes and the display is set to
        // 0.
        val period = 150

        // interval first emits 0 after 150 ms. observeOn moves every callback to the main thread,
        // because all of them touch views.
        timerDisposable = Observable.interval(
            period.toLong(),
            TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { interval ->
                gamePlayerbar.setTimer(timeRemainingMS - interval * period)
            }
            .doAfterNext { interval ->
                val millisUntilFinished =
                    timeRemainingMS - interval * period

                // Tick sound during the last five seconds of the current user's turn
                if (millisUntilFinished > period && millisUntilFinished <= 5000 && !startedTickSound) {
                    // The sound plays only on the current user's own turn and never in "live"
                    // mode.
                    if (currentUserId == gameState.turn && gameState.gameMode != "live") {
                        startedTickSound = true
                        SoundHelper.play(
                            SoundHelper.MATCH_PLAY_LAST_5_SECONDS,
                            SoundHelper.SoundPlayOptions().apply { expectedToStop = true }
                        )
                    }
                } else if (startedTickSound && gameState.gameMode != "live") {
                    // Reached once the remaining time leaves the window, for example 150 ms or
                    // less, so the sound stops just before zero.
                    SoundHelper.stop(SoundHelper.MATCH_PLAY_LAST_5_SECONDS)
                    startedTickSound = false
                }
            }
            .doFinally {
                // doFinally runs on completion, error or disposal, so the sound is stopped however
                // the countdown ends.
                if (startedTickSound) {
                    SoundHelper.stop(SoundHelper.MATCH_PLAY_LAST_5_SECONDS)
                }
                startedTickSound = false
            }
            .takeWhile { time ->
                (time * period) < timeRemainingMS
            }
            .doOnComplete {
                // Runs only on natural completion; disposal by stopTimer leaves the last displayed
                // value.
                gamePlayerbar.setTimer(0)
            }
            .subscribe({}, { throwable ->
                Timber.e("Timer error: $throwable")
            })
    }

    private fun stopTimer() {
        // Time-based modes are the only ones that ever start a countdown, so other modes have
        // nothing to dispose.
        if (GameArgs.isTimeBased(gameState.gameMode)) {
            if (timerDisposable != null) {
                if (!timerDisposable!!.isDisposed) {
                    timerDisposable!!.dispose()
                }
            }
        }
    }

    abstract fun isHelpAvailable(): Boolean

    fun displayGameReportBottomDialog() {
        // Its choices come back through the GameReportDialogListener overrides below; each one
        // runs its action and then dismisses the dialog it is given.
        val bottomSheetDialog = GameReportBottomSheetDialog.newInstance(isHelpAvailable())
        bottomSheetDialog.show(childFragmentManager, "")
    }

    override fun setNotPlayingClickListener(dialog: DialogFragment) {
        // The fixed reason strings sent are "notPlaying", "stuck" and, from the free-text dialog,
        // "other".
        sendGameReport(rivalId, gameState.id, "notPlaying", gameState.gameType, null)
        dialog.dismiss()
    }

    override fun setStuckClickListener(dialog: DialogFragment) {
        sendGameReport(rivalId, gameState.id, "stuck", gameState.gameType, null)
        dialog.dismiss()
    }

    override fun setOtherClickListener(dialog: DialogFragment) {
        displayOtherGameReportDialog()
        dialog.dismiss()
    }

    override fun setHelpClickListener(dialog: DialogFragment) {
        displayHelp()
        dialog.dismiss()
    }

    override fun setOnBlockUserClickListener(dialog: DialogFragment) {
        onBlockUserClicked()
        dialog.dismiss()
    }

    override fun setOnReportIssueClickListener(dialog: DialogFragment) {
        onReportIssueClicked()
        dialog.dismiss()
    }

    abstract fun displayHelp()

    private fun displayGameReportIssueDialog() {
        val gameReportDialog = GameReportDialog.newInstance(isHelpAvailable())
        gameReportDialog.show(childFragmentManager, "")
    }

    private fun sendGameReport(
        withId: String,
        gameId: String,
        reason: String,
        gameType: String,
        message: String?
    ) {
        gameViewModel.sendGameReport(withId, gameId, reason, gameType, message)
    }

    private fun onBlockUserClicked() {
        displayUserReportDialog(rivalId)
    }

    private fun onReportIssueClicked() {
        displayGameReportIssueDialog()
    }

    override fun onResume() {
        super.onResume()
        gameScreenListener?.onGameScreenOpened()
        gameScreenClosedListener?.onScreenOpened()
    }

    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
        gameEndDialog?.dismissAllowingStateLoss()
    }

    override fun onStop() {
        super.onStop()
        gameScreenListener?.onGameScreenClosed()
        gameScreenClosedListener?.onScreenClosed()
    }

    private fun displayUserReportDialog(withId: String) {
        // After the report is passed to the view model, the app is restarted through
        // SplashActivity.
        requireContext().getReportDialog { body ->
            gameViewModel.reportUser(withId, body)
            SplashActivity.restartApp(requireContext())
        }.show()
    }

    private fun displayOtherGameReportDialog() {
        val otherReasonDescriptionDialog = GameReportOtherDialog.newInstance()

        // The message is read from the dialog when submit is pressed, not when the dialog is
        // created.
        otherReasonDescriptionDialog.setSubmitClickListener { _ ->
            sendGameReport(
                rivalId,
                gameState.id,
                "other",
                gameState.gameType,
                otherReasonDescriptionDialog.getReportMessage()
            )
            otherReasonDescriptionDialog.dismiss()
        }

        // Uses this fragment's own fragment manager rather than childFragmentManager, and skips
        // showing if the dialog is already added.
        if (!otherReasonDescriptionDialog.isAdded) {
            if (fragmentManager != null) {
                otherReasonDescriptionDialog.show(
                    fragmentManager!!,
                    otherReasonDescriptionDialog.tag
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Confetti and the end dialog are cleared for any result, before the request code is
        // checked.
        konfettiView.visibility = View.GONE

        gameEndDialog?.dismissAllowingStateLoss()

        // 100 matches the target request set in showEndGame: 200 restarts the game and 201
        // delegates back to the parent fragment, which must implement BackPressable or the cast
        // throws.
        if (requestCode == 100) {
            if (resultCode == 200) {
                restartGame()
            }

            if (resultCode == 201) {
                (parentFragment as BackPressable).onBackPressed()
            }
        }
    }

    open fun restartGame() {
        // Outside "live" mode a restart switches to "regular", which is not time-based, so the
        // timer is hidden. A GameHolderFragment parent is told through its view model.
        if (gameState.gameMode != "live") {
            gameState.gameMode = "regular"
            if(parentFragment is GameHolderFragment) {
                (parentFragment as GameHolderFragment).viewModel.gameMode.postValue("regular")
            }
            gamePlayerbar.setTimerVisibility(View.GONE)
        }
    }

    override fun onBackPressed(): Boolean {
        // Always returns true. After popping, it returns to the call when the activity provides
        // the dependency, calls onDestroy directly in a conversation chat so the timer and dialog
        // are released, and finishes a GameHolderActivity.
        fragmentManager?.popBackStack()
        if (activity is GameDependencyProvider) {
            (activity as GameDependencyProvider).connectionRepository.returnToCall()
        }

        if (activity is ConversationChatActivity) {
            onDestroy()
        }

        if(activity is GameHolderActivity) {
            activity?.finish()
        }

        return true
    }

    private fun setMainLayoutTouchListener() {
        // Consumes every touch on the main layout by returning true, and hides the crush start
        // hints once that controller exists.
        layoutMain.setOnTouchListener { view: View?, event: MotionEvent? ->
            if(this::crushViewController.isInitialized) {
                val crushSurface = crushViewController.crushView
                crushSurface.startingInfoForJellies.visible = false
                crushSurface.startingInfoForDiamonds.visible = false
                crushSurface.diamondStartInfoHelper.visible = false
            }

            true
        }
    }

    /**
     * Implemented by each game to bring its board in line with the server state.
     */
    abstract fun syncGame()
}
