/*
 * Runs the match-pairs board on screen. It loads a game through MatchPairsViewModel, copies each
 * game snapshot into its own fields, builds a grid of ImageViews and turns cards over with
 * fold-then-unfold animations. Snapshots come from four sources: the first fetch and the
 * play-again fetch rebuild the grid, while the answer to the user's own move and socket pushes of
 * the rival's move only refresh state and animate. Each snapshot passes through setGameVariables
 * (or its socket form), then setGameRequirements, then initializeInformation, then one of the
 * show...Move methods, which read the fields just set.
 */
package com.evviren.hola.app.mvvm.matchpairs

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.MatchPairsGame
import com.evviren.hola.app.data.network.socket.response.SocketBoard
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameState
import com.evviren.hola.app.mvvm.game.MatchPairs.MatchPairsGameState
import com.evviren.hola.app.mvvm.game.MatchPairs.MatchPairsViewModelFactory
import com.evviren.hola.app.provider.helper.SoundHelper
import java.util.Date
import java.util.Observable
import timber.log.Timber

class MatchPairsFragment : GameFragment(), MatchPairsViewModelDependencyProvider {
    lateinit var matchPairsViewModel: MatchPairsViewModel

    private val viewModelFactory = MatchPairsViewModelFactory(this)

    /**
     * The three fold animations load match_pair_scale1 and the other three load match_pair_scale2.
     * All six are lateinit and are loaded only in initializeView, so they must not be used before
     * a first or play-again snapshot has built the grid.
     */
    lateinit var openFoldAnimation: Animation
    lateinit var openUnfoldAnimation: Animation
    lateinit var firstCardCloseFoldAnimation: Animation
    lateinit var closeUnfoldAnimation: Animation
    lateinit var secondCardFoldAnimation: Animation
    lateinit var animation6: Animation


    var userId: String = ""
    var withId: String = ""
    private var isHelpAvailable: Boolean = false
    /**
     * Set when a card is tapped. It is cleared when handleMyMove receives an accepted location or
     * when the game restarts. While it is true, further taps send nothing, so only one move is in
     * flight at a time.
     */
    var isPerformingMyMove = false
    var turn: String = ""
    var mode: String = ""
    var state: String = ""
    /**
     * Maps each cell index to an index into imageNames: board[5] = 3 shows imageNames[3], the duck
     * drawable.
     */
    var board: java.util.ArrayList<Int> = arrayListOf<Int>()
    /**
     * Per-cell state where 0 means face down. initializeView draws those cells without a picture,
     * and makeCardsClickable enables exactly those cells.
     */
    var clientBoard: java.util.ArrayList<Int> = arrayListOf<Int>()
    var score: java.util.HashMap<String, Int> = hashMapOf<String, Int>()
    /**
     * Cell indexes of the current turn's two cards, or -1 when not yet chosen. A snapshot with
     * both set means a pair was just completed.
     */
    var firstMove = -1
    var secondMove = -1
    var isMatched = false
    var isTurnChanged = false
    var winner: String = ""

    lateinit var expiresAt: Date
    /**
     * Turn length for timed modes, computed as expiresAt minus updatedAt in milliseconds, and 0 in
     * regular mode. It is passed to MatchPairsGameState and setTurnTime.
     */
    var moveOut: Int = 0
    var singleCardMove = false
    var anyMoveMade = false

    /**
     * Fed by initializeInformation with postValue. Their observers in onViewCreated store the
     * values and push them into the player bar.
     */
    var myScoreLiveData = MutableLiveData<Int>()
    var rivalScoreLiveData = MutableLiveData<Int>()

    lateinit var createdAt: Date
    lateinit var updatedAt: Date

    var imageNames = ArrayList<Int>()
    /**
     * Grid cells in row-major order, so imageViewsArray[i] is cell i. Lookups use getOrNull, so a
     * -1 or out-of-range move is skipped silently.
     */
    var imageViewsArray = ArrayList<ImageView>()

    override var gameSpesificRepository: BaseGameRepository = MatchPairsRepository()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.i("onCreateView")

        // Created before the base view is built so that onViewCreated can subscribe to its live
        // data.
        matchPairsViewModel =
            ViewModelProvider(this, viewModelFactory).get(MatchPairsViewModel::class.java)


        // Appends the twelve pictures in a fixed order so board values 0 to 11 index them. A later
        // onCreateView appends again after them, which leaves indexes 0 to 11 unchanged.
        initializeImageNames()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These locals shadow the withId field. The playAgain observer below captures this local,
        // not the field.
        var withId = requireArguments().getString("withId")
        var gameMode = requireArguments().getString("game_mode")
        var isSaved = requireArguments().getBoolean("endedGame")
        // A stored game id loads that game directly. Otherwise the game is looked up by rival id,
        // mode and the endedGame flag, and withId and game_mode must then be present or the !!
        // throws.
        if (requireArguments().containsKey("game_id")) {
            var gameId = arguments?.getString("game_id")
            matchPairsViewModel.getGame(gameId!!)
        } else {
            matchPairsViewModel.getGame(withId!!, gameMode!!, isSaved)
        }




        myScoreLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Posting to the main looper moves the bar update to a later main-thread pass, even
            // though LiveData already delivers on the main thread.
            Handler(Looper.getMainLooper()).post {
                myScore = it
                gamePlayerbar.setMyScore(it.toString())
            }
        })

        rivalScoreLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            Handler(Looper.getMainLooper()).post {
                rivalScore = it
                gamePlayerbar.setRivalScore(it.toString())
            }
        })

        // Answer to the user's own move. State and scores are refreshed without rebuilding the
        // grid. showUserMove handles only a completed pair, since handleMyMove already turns over
        // the single card.
        matchPairsViewModel.matchPairsLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                Timber.i("matchPairsLiveData")
                // This listener reads the turn field at click time, so it follows later snapshots.
                layoutGame.setOnClickListener {
                    if (turn != currentUserId) {
                        super@MatchPairsFragment.showNotMyTurnNotification()
                    }
                }

                setGameVariables(it)
                setGameRequirements(it)

                initializeInformation()

                showUserMove()
                Timber.i("-USER MOVE- USER: " + score.get(currentUserId) + " RIVAL: " + score.get(rivalId))

                loadingProgressBar.visibility = View.GONE
            }
        })


        // Receives the cell index for the user's tap. handleMyMove ignores -1.
        matchPairsViewModel.handleMyMoveLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                handleMyMove(it)
            }
        })


        // Rival move pushed over the socket. It uses the socket forms of the setup methods, which
        // convert the score from doubles and leave clientBoard as received.
        matchPairsViewModel.socketResponseLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {

            layoutGame.setOnClickListener {
                if (turn != currentUserId) {
                    super@MatchPairsFragment.showNotMyTurnNotification()
                }
            }

            setGameVariablesForSocket(it.game)
            setGameRequirementsForSocket(it.game)

            initializeInformation()

            showRivalMove()
        })


        // First load. Only this observer and the play-again one build the grid and load the
        // animations the other observers use.
        matchPairsViewModel.gameLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                Timber.i("GetGame")

                // The click check uses the turn of the game delivered here
                layoutGame.setOnClickListener { _ ->
                    if (it.turn != currentUserId) {
                        super@MatchPairsFragment.showNotMyTurnNotification()
                    }
                }


                setGameVariables(it)
                setGameRequirements(it)
                initializeView(it)
                initializeInformation()

                showGameMove()

                Timber.i("-GAME MOVE- USER: " + score.get(currentUserId) + " RIVAL: " + score.get(rivalId))

                // Chat notifications from the rival are blocked while this game shows, except when
                // the host activity is a GameDependencyProvider. onPause unblocks them and
                // onResume blocks them again.
                if (rivalId != "" && (activity !is GameDependencyProvider)) {
                    NotificationPresentingManager.block(NotificationBlockedScreen.ChatGame(rivalId))
                }

                loadingProgressBar.visibility = View.GONE
            }
        })


        // Turns an unmatched pair face down. Each card folds with its own animation object, so the
        // two listeners, which read firstMove and secondMove when the fold ends, each close the
        // right card.
        matchPairsViewModel.closeAnimations.observe(viewLifecycleOwner, Observer {
            firstCardCloseFoldAnimation.setAnimationListener(FirstMoveAnimationListener(this))
            secondCardFoldAnimation.setAnimationListener(SecondMoveAnimationListener(this))
            imageViewsArray.getOrNull(firstMove)?.startAnimation(firstCardCloseFoldAnimation)
            imageViewsArray.getOrNull(secondMove)?.startAnimation(secondCardFoldAnimation)
            // Clickability returns through waitForClickability, whose observer acts only on the
            // user's turn.
            matchPairsViewModel.signalToWaitForClickability(1000)
        })

        matchPairsViewModel.waitForClickability.observe(viewLifecycleOwner, Observer {
            if (turn == currentUserId) {
                makeCardsClickable()
            }
        })

        matchPairsViewModel.progressBarVisibilityLiveData.observe(viewLifecycleOwner, Observer {
            this@MatchPairsFragment.view?.findViewById<ProgressBar>(R.id.match_pairs_progress_bar)
                ?.setVisibility(it)
        })

        // A true value asks for a new game with the same rival. Live mode keeps its own request,
        // and any other mode is reset to regular. withId here is the argument read above, falling
        // back to rivalId when it was absent.
        matchPairsViewModel.playAgain.observe(viewLifecycleOwner, Observer { it ->
            if (it) {
                if (mode.equals("live")) {
                    matchPairsViewModel.getLiveGameForPlayAgain(withId ?: rivalId, mode)
                } else {
                    mode = "regular"
                    matchPairsViewModel.getGameForPlayAgain(withId ?: rivalId, mode)
                }
            }
        })


        // The play-again result is handled like the first load, rebuilding the grid for the new
        // board.
        matchPairsViewModel.matchPairsPlayAgainLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                layoutGame.setOnClickListener { _ ->
                    if (it.turn != currentUserId) {
                        super@MatchPairsFragment.showNotMyTurnNotification()
                    }
                }

                setGameVariables(it)
                setGameRequirements(it)
                initializeView(it)
                initializeInformation()

                showGameMove()
                Timber.i("-GAME MOVE- USER: " + score.get(currentUserId) + " RIVAL: " + score.get(rivalId))

                if (rivalId != "" && (activity !is GameDependencyProvider)) {
                    NotificationPresentingManager.block(NotificationBlockedScreen.ChatGame(rivalId))
                }

                loadingProgressBar.visibility = View.GONE
            }
        })

    }

    override fun onResume() {
        super.onResume()
        if (rivalId != "" && (activity !is GameDependencyProvider)) {
            NotificationPresentingManager.block(NotificationBlockedScreen.ChatGame(rivalId))
        }

    }

    override fun onPause() {
        super.onPause()
        if (rivalId != "" && (activity !is GameDependencyProvider)) {
            NotificationPresentingManager.unblock(NotificationBlockedScreen.ChatGame(rivalId))
        }
    }


    /**
     * Only face-down cells (clientBoard value 0) become clickable, and open cards are disabled.
     * With clientBoard [0, 5, 0], cells 0 and 2 accept taps and cell 1 does not.
     */
    private fun makeCardsClickable() {
        clientBoard.forEachIndexed { i, it ->
            imageViewsArray.getOrNull(i)?.isClickable = it == 0
        }
    }

    /**
     * Used while a pair is shown, so no tap can start a move during the animations.
     */
    private fun allCardsNonClickable() {
        imageViewsArray.onEach { it.isClickable = false }
    }


    private fun initializeImageNames() {
        imageNames.add(R.drawable.elephant)
        imageNames.add(R.drawable.cat)
        imageNames.add(R.drawable.hedgehog)
        imageNames.add(R.drawable.duck)
        imageNames.add(R.drawable.tucan)
        imageNames.add(R.drawable.panda)
        imageNames.add(R.drawable.squirrel)
        imageNames.add(R.drawable.dog)
        imageNames.add(R.drawable.tiger)
        imageNames.add(R.drawable.zebra)
        imageNames.add(R.drawable.iguana)
        imageNames.add(R.drawable.penguin)
    }

    /**
     * Builds the card grid. The fold animations use scale1 and the unfold animations and animation6
     * use scale2, so the first and second card can animate at the same time, each with its own
     * listener.
     */
    private fun initializeView(gameData: MatchPairsGame) {
        Timber.i("Initializing game")
        openFoldAnimation = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale1)
        openUnfoldAnimation = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale2)
        firstCardCloseFoldAnimation = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale1)
        closeUnfoldAnimation = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale2)
        secondCardFoldAnimation = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale1)
        animation6 = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale2)


        // The grid is inflated into a fresh FrameLayout pinned to the bottom of layoutGame.
        // layoutGame and imageViewsArray are cleared first, so a rebuild for play-again keeps no
        // old cells and indexes start again at 0.
        val container = FrameLayout(requireContext())
        val layout = View.inflate(context, R.layout.matchpair_fragment, container)
        val linearLayout = layout.findViewById<View>(R.id.backgroundLinearLayout) as LinearLayout
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        params.setMargins(40, 40, 40, 60)
        layoutGame.removeAllViews()
        imageViewsArray.clear()
        layoutGame.addView(container, params)
        // One ConstraintLayout per row, each holding numOfColumns square cards of 51 dp.
        for (j in 1..matchPairsViewModel.numOfRows) {
            var constraint = ConstraintLayout(requireContext())
            constraint.id = View.generateViewId()
            constraint.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            constraint.setPadding(0, 10, 0, 10)
            linearLayout.addView(constraint)
            for (z in 1..matchPairsViewModel.numOfColumns) {
                var image = ImageView(context)
                image.setBackgroundResource(R.drawable.toborderforimage)
                image.setClipToOutline(true)
                image.adjustViewBounds = true

                image.scaleType = ImageView.ScaleType.FIT_XY

                // Row-major cell index: with 4 columns, row j = 2 and column z = 3 give 1 * 4 + 2
                // = 6. This matches the card's place in imageViewsArray and in both boards.
                var location = (j - 1) * matchPairsViewModel.numOfColumns + (z - 1)
                image.tag = location
                image.id = View.generateViewId()
                imageViewsArray.add(image)

                // A clientBoard value of 0 draws the card face down. Any other value shows its
                // picture, imageNames[board[location]].
                if (gameData.clientBoard.get(location) == 0) {
                    image.setImageResource(0)
                    image.setBackgroundResource(R.drawable.toborderforbejimage)
                } else {
                    val position = gameData.board.get(location)
                    val resourcesId = imageNames.get(position)
                    image.setImageResource(resourcesId)
                    image.setBackgroundResource(0)
                    image.setPadding(0, 0, 0, 0)
                }

                val width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    51.0f,
                    resources.displayMetrics
                ).toInt()

                image.setLayoutParams(ConstraintLayout.LayoutParams(width, width))
                (image.layoutParams as ConstraintLayout.LayoutParams).setMargins(7, 7, 7, 7)

                // The tap only sends the move, and the card turns over later in handleMyMove.
                // gameData.mode is fixed to the snapshot that built the grid.
                image.setOnClickListener {
                    if (!isPerformingMyMove) {
                        isPerformingMyMove = true

                        matchPairsViewModel.sendMove(location, rivalId, gameData.mode)
                    }
                }

                constraint.addView(image)
            }
            // Each row is positioned only after all its cards are added, so the chain covers every
            // card.
            applyConstraintSet(j, constraint, linearLayout)
        }
    }

    /**
     * Pins row 1 to the top of the parent and each later row to the bottom of the previous one,
     * which assumes row k is child k - 1 of parent: for index 3 it reads child 1, which is row 2.
     * The cards form a spread chain with equal weights across the row.
     */
    private fun applyConstraintSet(index: Int, row: ConstraintLayout, parent: LinearLayout) {
        val set = ConstraintSet()
        set.clone(row)
        if (index == 1) {
            set.connect(row.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
        } else {
            set.connect(row.id, ConstraintSet.TOP, parent.getChildAt(index - 2).id, ConstraintSet.BOTTOM)
        }
        val ids = IntArray(row.childCount) { i -> row.getChildAt(i).id }
        val weights = FloatArray(row.childCount) { 1f }
        set.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            ids,
            weights,
            ConstraintSet.CHAIN_SPREAD
        )
        set.applyTo(row)
    }


    /**
     * Turns over the user's tapped card: fold, swap in the picture when the fold ends, then
     * unfold. The listener replaces whatever openFoldAnimation held before, so it is set before
     * the animation starts.
     */
    private fun handleMyMove(intLocation: Int) {

        if (intLocation == -1)
            return

        isPerformingMyMove = false

        Timber.i("Location: " + intLocation)
        openFoldAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                Timber.i("User Animation")
            }

            override fun onAnimationEnd(p0: Animation?) {

                imageViewsArray.getOrNull(intLocation)?.setImageResource(
                    imageNames[board[intLocation]]
                )

                imageViewsArray.getOrNull(intLocation)?.setBackgroundResource(0)
                imageViewsArray.getOrNull(intLocation)?.setPadding(0, 0, 0, 0)

                imageViewsArray.getOrNull(intLocation)?.startAnimation(openUnfoldAnimation)
            }

            override fun onAnimationRepeat(p0: Animation?) {
                TODO("not implemented")
            }
        })

        // The card is disabled at once so it cannot be tapped again while opening.
        imageViewsArray.getOrNull(intLocation)?.isClickable = false
        imageViewsArray.getOrNull(intLocation)?.startAnimation(openFoldAnimation)
    }


    /**
     * Scores are read by user id, so a missing entry posts null.
     */
    private fun initializeInformation() {
        myScoreLiveData.postValue(score.get(currentUserId))
        rivalScoreLiveData.postValue(score.get(rivalId))

        gameViewModel.getLocalPhotoUrl(currentUserId)
        gameViewModel.getRemotePhotoUrl(rivalId)

        // Indicator 1 marks the user's turn and 0 the rival's.
        if (currentUserId == turn) {
            handleTurnIndicator(1)
        } else {
            handleTurnIndicator(0)
        }
    }

    override fun isHelpAvailable(): Boolean {
        return isHelpAvailable
    }

    override fun displayHelp() {

    }

    override fun syncGame() {

    }


    /**
     * True when fewer than two cards are chosen, including when none is; isAnyMoveMade tells those
     * cases apart.
     */
    private fun isSingleCardMove(): Boolean = firstMove == -1 || secondMove == -1

    private fun isAnyMoveMade(): Boolean = firstMove != -1 || secondMove != -1

    /**
     * Returns whichever of userId and withId is not the current user. With userId A, withId B and
     * current user A, the rival is B; for any other current user it is A.
     */
    private fun findRivalId(): String {
        return if (userId == currentUserId) withId else userId
    }


    override val matchPairsRepository: MatchPairsRepository get() {
        return gameSpesificRepository as MatchPairsRepository
    }

    /**
     * Copies a REST snapshot into the fields that the show...Move methods read. It runs before
     * setGameRequirements, which needs rivalId and singleCardMove.
     */
    private fun setGameVariables(gameData: MatchPairsGame) {
        // Throws if the view model has not yet published the current user id.
        currentUserId = matchPairsViewModel.currentUserIdLiveData.value!!

        userId = gameData.userId
        withId = gameData.withId

        firstMove = gameData.firstMove ?: -1
        secondMove = gameData.secondMove ?: -1
        singleCardMove = isSingleCardMove()

        board = gameData.board
        clientBoard = gameData.clientBoard
        score = gameData.score

        turn = gameData.turn
        mode = gameData.mode
        state = gameData.state
        isMatched = gameData.isMatched ?: false
        isTurnChanged = gameData.isTurnChanged ?: false
        winner = gameData.winner ?: ""
        expiresAt = gameData.expiresAt

        rivalId = findRivalId()
        anyMoveMade = isAnyMoveMade()
        // The rival has opened only one card: show it face down locally
        if (turn == rivalId && anyMoveMade && secondMove == -1) {
            clientBoard[firstMove] = 0
        }
    }


    /**
     * Builds the MatchPairsGameState for the base fragment, fetches ratings for an ended game and
     * restarts the turn timer when needed.
     */
    private fun setGameRequirements(gameData: MatchPairsGame) {
        if (gameData.state == "ended") {
            gameViewModel.getRatings(rivalId, "MatchPairs")
        }

        // For example, updatedAt 10:00:00 and expiresAt 10:00:30 give 30000; the difference is cut
        // to Int.
        moveOut = if (gameData.mode == "regular") 0 else
            (gameData.expiresAt.time - gameData.updatedAt.time).toInt()

        val gameState = MatchPairsGameState(
            gameData.id, gameData.mode, "MatchPairs", gameData.userId,
            gameData.withId, gameData.turn, gameData.state,
            moveOut, gameData.winner ?: "", gameData.expiresAt, gameData.updatedAt
        )

        this.gameState = gameState
        setBasicGameState(this.gameState, requireActivity())


        // The timer restarts after a full pair or while the game is still requested. The second
        // argument is the time left from now until expiry, which turns negative once expiresAt has
        // passed.
        if (!singleCardMove || this.state == "requested") {
            (this.gameState as MatchPairsGameState).setTurnTime(
                moveOut,
                ((this.gameState as MatchPairsGameState).expiresAt.time - System.currentTimeMillis()).toInt()
            )
        }

    }

    /**
     * Same as setGameVariables for a socket board, without the local face-down change for a
     * rival's single card.
     */
    private fun setGameVariablesForSocket(gameData: SocketBoard) {
        currentUserId = matchPairsViewModel.currentUserIdLiveData.value!!

        userId = gameData.userId
        withId = gameData.withId

        firstMove = gameData.firstMove ?: -1
        secondMove = gameData.secondMove ?: -1
        singleCardMove = isSingleCardMove()

        // The lists and the score map are cast unchecked from the socket payload.
        board = gameData.board as java.util.ArrayList<Int>
        clientBoard = gameData.clientBoard as java.util.ArrayList<Int>
        score = createScore(gameData.score as Map<String, Double>)
        turn = gameData.turn
        mode = gameData.mode
        state = gameData.state
        isMatched = gameData.isMatched ?: false
        isTurnChanged = gameData.isTurnChanged ?: false
        winner = gameData.winner ?: ""
        expiresAt = gameData.expiresAt

        rivalId = findRivalId()
        anyMoveMade = isAnyMoveMade()
    }

    /**
     * Socket scores arrive as doubles and are truncated: 3.0 becomes 3 and 2.9 would become 2.
     */
    private fun createScore(scoreLinked: Map<String, Double>): java.util.HashMap<String, Int> {
        val map = hashMapOf<String, Int>()
        scoreLinked.forEach { (key, value) ->
            map.put(key, value.toInt())
        }
        return map
    }

    private fun setGameRequirementsForSocket(gameData: SocketBoard) {
        if (gameData.state == "ended") {
            gameViewModel.getRatings(rivalId, "MatchPairs")
        }

        moveOut = if (gameData.mode == "regular") 0 else
            (gameData.expiresAt.time - gameData.updatedAt.time).toInt()

        val gameState = MatchPairsGameState(
            gameData.id, gameData.mode, "MatchPairs", gameData.userId,
            gameData.withId, gameData.turn, gameData.state,
            moveOut, gameData.winner ?: "", gameData.expiresAt, gameData.updatedAt
        )

        this.gameState = gameState

        setBasicGameState(this.gameState, requireActivity())

        // Unlike setGameRequirements, the requested state does not restart the timer here.
        if (!singleCardMove) {
            (this.gameState as MatchPairsGameState).setTurnTime(
                moveOut,
                ((this.gameState as MatchPairsGameState).expiresAt.time - System.currentTimeMillis()).toInt()
            )
        }
    }

    /**
     * Replays the last move of a freshly loaded snapshot. Both listeners are installed first,
     * because handleMyMove and showRivalMove share these animation objects and the last listener
     * set wins.
     */
    private fun showGameMove() {
        allCardsNonClickable()

        openFoldAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                imageViewsArray.getOrNull(firstMove)?.setImageResource(
                    imageNames[board[firstMove]]
                )

                imageViewsArray.getOrNull(firstMove)?.setBackgroundResource(0)
                imageViewsArray.getOrNull(firstMove)?.setPadding(0, 0, 0, 0)

                imageViewsArray.getOrNull(firstMove)?.startAnimation(openUnfoldAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        secondCardFoldAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                imageViewsArray.getOrNull(secondMove)?.setImageResource(
                    imageNames[board[secondMove]]
                )

                imageViewsArray.getOrNull(secondMove)?.setBackgroundResource(0)
                imageViewsArray.getOrNull(secondMove)?.setPadding(0, 0, 0, 0)

                imageViewsArray.getOrNull(secondMove)?.startAnimation(openUnfoldAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // With no card chosen, taps are enabled only on the user's turn. A single card is reopened
        // only on the user's turn; on the rival's turn setGameVariables has already made it face
        // down. With two cards, both open, then an unmatched pair closes again or a matched one
        // plays the sound.
        if (anyMoveMade) {
            if (singleCardMove) {
                if (currentUserId == turn) {
                    imageViewsArray.getOrNull(firstMove)?.startAnimation(openFoldAnimation)
                    makeCardsClickable()
                }
            } else {
                Timber.i("Game: Both Cards")
                Timber.i("anyMoveMade ${anyMoveMade} singleCardMove ${singleCardMove} firstMove ${firstMove} secondMove ${secondMove}")
                imageViewsArray.getOrNull(firstMove)?.startAnimation(openFoldAnimation)
                imageViewsArray.getOrNull(secondMove)?.startAnimation(secondCardFoldAnimation)

                if (!isMatched) {
                    matchPairsViewModel.signalToCloseAnimations(1000)
                } else {
                    matchPairsViewModel.signalToWaitForClickability(1000)
                    SoundHelper.play(SoundHelper.MATCH_PAIRS_SOUND)
                }
            }
        } else {
            if (currentUserId == turn) {
                makeCardsClickable()
            }
        }
    }


    /**
     * handleMyMove already turned over the user's cards, so only a finished pair needs work here.
     * It is closed again, or, when matched, the board waits for clickability and the sound plays.
     */
    private fun showUserMove() {
        if (anyMoveMade && !singleCardMove) {
            allCardsNonClickable()

            if (!isMatched) {
                matchPairsViewModel.signalToCloseAnimations(1000)
            } else {
                matchPairsViewModel.signalToWaitForClickability(1000)
                SoundHelper.play(SoundHelper.MATCH_PAIRS_SOUND)
            }
        }
    }


    /**
     * Opens both rival cards when the socket snapshot holds a full pair. A single rival card is
     * not animated here.
     */
    private fun showRivalMove() {
        openFoldAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {

                imageViewsArray.getOrNull(firstMove)?.setImageResource(
                    imageNames[board[firstMove]]
                )

                imageViewsArray.getOrNull(firstMove)?.setBackgroundResource(0)
                imageViewsArray.getOrNull(firstMove)?.setPadding(0, 0, 0, 0)

                imageViewsArray.getOrNull(firstMove)?.startAnimation(openUnfoldAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })


        secondCardFoldAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                imageViewsArray.getOrNull(secondMove)?.setImageResource(
                    imageNames[board[secondMove]]
                )

                imageViewsArray.getOrNull(secondMove)?.setBackgroundResource(0)
                imageViewsArray.getOrNull(secondMove)?.setPadding(0, 0, 0, 0)

                imageViewsArray.getOrNull(secondMove)?.startAnimation(openUnfoldAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        if (!singleCardMove) {
            allCardsNonClickable()
            imageViewsArray.getOrNull(firstMove)?.startAnimation(openFoldAnimation)
            imageViewsArray.getOrNull(secondMove)?.startAnimation(secondCardFoldAnimation)
            if (!isMatched) {
                matchPairsViewModel.signalToCloseAnimations(1000)
            } else {
                SoundHelper.play(SoundHelper.MATCH_PAIRS_SOUND)
            }
        }
    }

    /**
     * Resets move state and removes every animation listener, so none of them touches the cleared
     * cells. It then sets playAgain, whose observer requests the new game; that game's snapshot
     * rebuilds the grid.
     */
    override fun restartGame() {
        super.restartGame()
        loadingProgressBar.visibility = View.VISIBLE
        isFromTimeout = false
        isPerformingMyMove = false
        singleCardMove = false
        anyMoveMade = false
        moveOut = 0
        imageViewsArray.clear()

        openFoldAnimation.setAnimationListener(null)
        openUnfoldAnimation.setAnimationListener(null)
        firstCardCloseFoldAnimation.setAnimationListener(null)
        closeUnfoldAnimation.setAnimationListener(null)
        secondCardFoldAnimation.setAnimationListener(null)
        animation6.setAnimationListener(null)

        matchPairsViewModel.setPlayAgain(true)
    }

    override fun setBasicGameState(gameState: GameState, activity: Activity): GameState {
        super.setBasicGameState(gameState, activity)
        return gameState
    }

    override fun setLayoutId(): Int {
        return R.layout.matchpair_fragment
    }


    /**
     * Only timer updates are forwarded, and arg must be a String or the cast throws.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg as String == GameState.UPDATE_TYPE_TIMER) {
            super.updateTimer()
        }
    }
}
