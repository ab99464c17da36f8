/*
 * Runs a two-player music quiz over a live video call, where each player answers by tilting their
 * head. The fragment reads its game arguments, takes the local and remote WebRTC video tracks from
 * the hosting activity and renders them. It repeatedly grabs single frames from both renderers for
 * face detection, and a local head tilt past the angle thresholds sends the left or right answer.
 * The view model drives the phases through LiveData: preparation titles, then the question with
 * its options and song, then answer results, then ratings for the end dialog. Readiness is
 * reported only after both the songs-ready signal and the jukebox-ready event have arrived, in
 * either order, and all Rx subscriptions share one CompositeDisposable that is cleared when the
 * view is destroyed.
 */
package com.evviren.hola.app.mvvm.game.remix

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.RatingsResponse
import com.evviren.hola.app.data.network.response.RemixAnswerResponse
import com.evviren.hola.app.data.network.response.RemixAnswerResult
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.FragmentRemixBinding
import com.evviren.hola.app.extensions.isBetween
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.extensions.toStringWithSign
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.call.random.FaceDetector
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameFragmentViewModel
import com.evviren.hola.app.mvvm.game.GameFragmentViewModelFactory
import com.evviren.hola.app.mvvm.game.GameReportBottomSheetDialog
import com.evviren.hola.app.mvvm.game.GameReportDialog
import com.evviren.hola.app.mvvm.game.GameReportDialogListener
import com.evviren.hola.app.mvvm.game.GameRepository
import com.evviren.hola.app.mvvm.game.OnJukeBoxReadyEvent
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.app.mvvm.game.gameEnd.PlayAgainEvent
import com.evviren.hola.app.mvvm.game.gameEnd.ReturnBackEvent
import com.evviren.hola.app.mvvm.game.remix.tutorial.RemixTutorialDialogFragment
import com.evviren.hola.app.mvvm.game.remix.tutorial.RemixTutorialDialogFragmentListener
import com.evviren.hola.app.mvvm.game.remix.ui.RemixOptionTextView
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.splash.SplashActivity
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance
import org.webrtc.EglRenderer
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack
import timber.log.Timber

/**
 * The fragment is its own RemixDependencyProvider and is passed to RemixViewModelFactory in init.
 * It also implements the tutorial and report dialog listener callbacks that child dialogs invoke.
 */
class RemixFragment : BaseFragment(),
    RemixDependencyProvider,
    DIAware,
    RemixTutorialDialogFragmentListener,
    GameReportDialogListener {

    /**
     * Assigned in onCreateView, so onViewCreated's getGame and initObservers depend on that
     * lifecycle order.
     */
    lateinit var viewModel: RemixFragmentViewModel
    /**
     * Built in init from the fragment's single GameRepository, before any arguments or context
     * exist.
     */
    private var viewModelFactoryForGame: GameFragmentViewModelFactory

    var viewModelFactory: RemixViewModelFactory

    /**
     * Returns a new RemixRepository on every call, whereas getRemixGameRepository returns the one
     * instance created in init.
     */
    override fun getRemixRepository(): RemixRepository {
        return RemixRepository()
    }

    override fun getRemixGameRepository(): GameRepository {
        return gameRepository
    }

    /**
     * Lazy, so requireContext is first called from initBackgroundVideo, after the view exists.
     * REPEAT_MODE_ALL loops the background clip. The player lives until onDestroy, so a recreated
     * view reuses it.
     */
    private val exoPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(
            requireContext(),
            DefaultRenderersFactory(requireContext())
        ).build().apply {
            repeatMode = Player.REPEAT_MODE_ALL
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
    }

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can collect
     * subscriptions again if the view is recreated.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override val di: DI by di()
    private val preferenceProvider: PreferenceProvider by instance()
    private lateinit var gameViewModel: GameFragmentViewModel

    private lateinit var binding: FragmentRemixBinding

    /**
     * Set from the answer response when the game ends, or by the force-end event.
     * onRatingsResponse maps it to the winner code passed to the end dialog.
     */
    private var winnerId: String? = null
    /**
     * Gate read by checkHeadTiltAndAnswer. It starts true and is set true on prep, on each answer,
     * on answer responses and on force end. Only the end of showQuestionUI sets it to false.
     */
    private var isAnsweringDisabled = true
    private lateinit var gameMode: String

    private var localTrack: VideoTrack? = null
    private var remoteTrack: VideoTrack? = null

    private var localFrameListener: EglRenderer.FrameListener? = null
    private var remoteFrameListener: EglRenderer.FrameListener? = null

    private var currentUserId: String? = null
    private lateinit var withId: String
    /**
     * Once true, further answer responses and question starts are ignored, and the toolbar's back
     * arrow pops the fragment instead of requesting a force end.
     */
    private var isGameEnded: Boolean = false
    private var remoteProfileUrl: String? = null
    private var selfProfileUrl: String? = null
    private var rivalUsername: String? = null
    var gameRepository: GameRepository
    /**
     * Two halves of a start handshake: the jukebox-ready event sets isStartValidated, and the
     * songs-ready LiveData sets isSongsReady. Whichever arrives second calls informRemixReady.
     * onPlayAgain resets only isSongsReady, so on a replay the songs-ready signal alone triggers
     * it.
     */
    private var isStartValidated = false
    private var isSongsReady = false

    private var remoteFaceDetector: FaceDetector? = null
    private var localFaceDetector: FaceDetector? = null

    /**
     * Runs at construction, before the fragment is attached, so only objects that need no context
     * or arguments are created here.
     */
    init {
        gameRepository = GameRepository()
        this.viewModelFactoryForGame = GameFragmentViewModelFactory(gameRepository)
        this.viewModelFactory = RemixViewModelFactory(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getArgs must precede getGame in onViewCreated because withId and gameMode are lateinit.
        // getVideoTracks must precede displayCameras, which attaches the tracks.
        getArgs()
        getVideoTracks()
        binding = FragmentRemixBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets the layout's binding expressions on viewModel
            // observe LiveData and update automatically.
            lifecycleOwner = viewLifecycleOwner
        }
        // Both view models are scoped to this fragment and created through the factories built in
        // init.
        gameViewModel = ViewModelProvider(this, viewModelFactoryForGame).get(
            GameFragmentViewModel::class.java
        )
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(RemixFragmentViewModel::class.java)
        binding.viewModel = viewModel
        setToolbar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getGame()
        initUI()
        displayCameras()
        initObservers()
    }

    private fun showStartFragment() {
        RemixStartFragment.show(childFragmentManager)
    }

    private fun getGame() {
        this.viewModel.getGame(withId, gameMode)
    }

    private fun getVideoTracks() {
        // Only activities implementing GameDependencyProvider supply tracks. A VideoCallActivity
        // takes the static tracks held by CallHeadService, and a RandomCallActivity takes the
        // current values of its view model's LiveData. Any other provider leaves both tracks null,
        // and addVideoSinks then attaches nothing.
        if (activity is GameDependencyProvider) {
            when (val activity = activity) {
                is VideoCallActivity -> {
                    remoteTrack = CallHeadService.remoteVideoTrack
                    localTrack = CallHeadService.localVideoTrack
                }
                is RandomCallActivity -> {
                    with(activity.viewModel) {
                        remoteTrack = remoteVideoTrackLiveData.value
                        localTrack = localVideoTrackLiveData.value
                    }
                }
            }
        }
    }

    private fun getArgs() {
        // The `!!` operators throw if withId or game_mode is missing from the arguments, or if no
        // user id is stored; newInstance always supplies the two arguments. The profile URLs and
        // rival name may be null, and showEndGame substitutes empty strings for them.
        withId = requireArguments().getString("withId")!!
        currentUserId = preferenceProvider.getUserId()!!
        gameMode = requireArguments().getString("game_mode")!!
        selfProfileUrl = requireArguments().getString("self_profile_url")
        remoteProfileUrl = requireArguments().getString("remote_profile_url")
        rivalUsername = requireArguments().getString("rival_username")
    }

    private fun initObservers() {
        // Responses arriving after the game has ended, for example after a force end, are dropped.
        viewModel.remixAnswerLiveData.observe(
            viewLifecycleOwner,
            {
                if (!isGameEnded) {
                    onRemixAnswerResponse(it)
                }
            }
        )

        viewModel.ratingsLiveData.observe(
            viewLifecycleOwner,
            { onRatingsResponse(it) }
        )

        viewModel.remixEndGame.observe(
            viewLifecycleOwner,
            { onBackPressed() }
        )

        // Other half of the handshake registered in initUI: if the jukebox event already came,
        // readiness is reported now.
        viewModel.onSongsReady.observe(
            viewLifecycleOwner,
            {
                isSongsReady = true
                if (isStartValidated) {
                    viewModel.informRemixReady(withId, gameMode)
                }
            }
        )

        // Answering is disabled before the UI switches, so head tilts during the preparation
        // countdown are ignored.
        viewModel.startPreparing.observe(
            viewLifecycleOwner,
            {
                isAnsweringDisabled = true
                showQuestionPrepUI()
            }
        )

        viewModel.startQuestion.observe(
            viewLifecycleOwner,
            {
                if (!isGameEnded) {
                    showQuestionUI()
                }
            }
        )

        // Both RxBus subscriptions live in compositeDisposable, so they stop when the view is
        // destroyed.
        RxBus.listen(ReturnBackEvent::class.java).subscribe {
            onBackPressed()
        }.addTo(compositeDisposable)

        RxBus.listen(PlayAgainEvent::class.java).subscribe {
            onPlayAgain()
        }.addTo(compositeDisposable)

        // Force end performs the same steps as an ended answer response, but without marking an
        // option. It also flags the game as ended, so later responses and question starts are
        // ignored.
        SocketSubjects.remixForceEndEvent.subscribe {
            isAnsweringDisabled = true
            hideQuestionTimer()
            winnerId = ""
            isGameEnded = true
            onGameEnd()
        }.addTo(compositeDisposable)
    }

    /**
     * Runs in the view lifecycle coroutine scope. The chosen option is updated on the main thread
     * through updateOptionViewOnAnswerResponse. An answer code other than ANSWER_LEFT or
     * ANSWER_RIGHT updates neither option, but the gameEnded flag is still applied.
     */
    private fun onRemixAnswerResponse(response: RemixAnswerResponse) {
        viewLifecycleScope().launch {
            isGameEnded = response.gameEnded
            isAnsweringDisabled = true
            hideQuestionTimer()
            val answerResult = response.answerResult
            when (answerResult.userAnswer) {
                ANSWER_LEFT -> {
                    updateOptionViewOnAnswerResponse(binding.tvRemixLeftOption, answerResult)
                }
                ANSWER_RIGHT -> {
                    updateOptionViewOnAnswerResponse(binding.tvRemixRightOption, answerResult)
                }
            }
            if (isGameEnded) {
                winnerId = response.winnerId
                onGameEnd()
            }
        }
    }

    /**
     * Puts the screen back into its loading state, resets the per-round flags and requests a new
     * game. isStartValidated stays true, so the next songs-ready signal alone restarts play.
     */
    private fun onPlayAgain() {
        viewModel.onPlayAgain()
        hideQuestionUIBlock()
        initTitle()
        binding.clRemixPrep.visible = true
        showLoadingUI()
        isAnsweringDisabled = true
        isSongsReady = false
        isGameEnded = false
        getGame()
    }

    /**
     * Releases the view model's resources and hides the loading and prep blocks. It then only
     * requests ratings; the end dialog appears once ratingsLiveData delivers them to
     * onRatingsResponse.
     */
    private fun onGameEnd() {
        viewModel.clearResources()
        hideLoadingUI()
        hidePrepUIBlock()
        getRatingsAndShowEndGame()
    }

    private fun onRatingsResponse(response: RatingsResponse) {
        // 0 when no winner is known, 2 when the rival won, 1 otherwise
        val winner = when (winnerId) {
            null -> 0
            withId -> 2
            else -> 1
        }
        // `data!!` throws if the ratings response carries no data.
        with(response.data!!) {
            showEndGame(winner, win, draw, lost)
        }
    }

    /**
     * withContext(Dispatchers.Main) keeps the option view update on the main thread whatever
     * dispatcher the caller is on. The option view receives a context and this fragment.
     */
    private suspend fun updateOptionViewOnAnswerResponse(
        optionView: RemixOptionTextView,
        remixAnswerResult: RemixAnswerResult,
    ) {
        withContext(Dispatchers.Main) {
            optionView.updateOptionViewOnMain(requireContext(), this@RemixFragment, remixAnswerResult)
        }
    }

    /**
     * The end dialog is shown as a non-cancelable child dialog, so back presses and outside taps
     * do not dismiss it. Missing profile URLs and the rival name are passed as empty strings.
     */
    private fun showEndGame(
        winner: Int,
        win: Int,
        draw: Int,
        lost: Int
    ) {
        GameEndFragment.newInstance(
            winner, win, draw, lost,
            "Remix",
            withId,
            gameMode,
            remoteProfileUrl ?: "",
            selfProfileUrl ?: "",
            rivalUsername ?: ""
        )
            .apply {
                isCancelable = false
                show(
                    this@RemixFragment.childFragmentManager,
                    TAG
                )
            }
    }

    /**
     * Chooses the correct or incorrect background and shows the signed points. The animation is
     * posted so it starts after layout, when the bubble's size and position are measured.
     */
    internal fun showScoreBubble(remixAnswerResult: RemixAnswerResult) {
        with(binding.tvScoreBubble) {
            background = ContextCompat.getDrawable(
                requireContext(),
                if (remixAnswerResult.isAnswerCorrect) {
                    R.drawable.bg_remix_question_score_correct
                } else {
                    R.drawable.bg_remix_question_score_incorrect
                }
            )
            text = remixAnswerResult.pointsReceived.toStringWithSign()
            visible = true
            post { animateScoreBubble(remixAnswerResult) }
        }
    }

    /**
     * The original position is captured before animating. The bubble then flies to the answering
     * player's tile while shrinking to 0.2 scale over 2000 ms. The end action updates the
     * scoreboards, then restores the position and scale so the next bubble starts from the same
     * place.
     */
    private fun animateScoreBubble(remixAnswerResult: RemixAnswerResult) {
        val scoreBubbleTargetCoordinates =
            getScoreBubbleTargetCoordinates(remixAnswerResult.answeredUserId)
        val scoreBubbleOriginalCoordinates = getScoreBubbleOriginalCoordinates()
        binding.tvScoreBubble.animate()
            .x(scoreBubbleTargetCoordinates.x)
            .y(scoreBubbleTargetCoordinates.y)
            .scaleX(SCORE_BUBBLE_SMALLER_SCALE_VALUE)
            .scaleY(SCORE_BUBBLE_SMALLER_SCALE_VALUE)
            .withEndAction {
                viewModel.checkAnswerAndUpdateScoreboards(remixAnswerResult)
                binding.tvScoreBubble.apply {
                    visible = false
                    x = scoreBubbleOriginalCoordinates.x
                    y = scoreBubbleOriginalCoordinates.y
                    scaleX = SCORE_BUBBLE_ORIGINAL_SCALE_VALUE
                    scaleY = SCORE_BUBBLE_ORIGINAL_SCALE_VALUE
                }
            }
            .setDuration(SCORE_BUBBLE_ANIMATION_DURATION)
            .start()
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_remix
    }

    /**
     * The help option in the report dialog opens the tutorial, whose dismissal is handled in
     * onRemixTutorialDismissed.
     */
    override fun setHelpClickListener(dialog: DialogFragment) {
        RemixTutorialDialogFragment.show(childFragmentManager)
    }

    override fun setNotPlayingClickListener(dialog: DialogFragment) {

    }

    override fun setStuckClickListener(dialog: DialogFragment) {
    }

    override fun setOtherClickListener(dialog: DialogFragment) {
    }

    /**
     * Shows the reason picker; on a chosen reason it reports the rival and restarts the app
     * through SplashActivity. The calling dialog is dismissed immediately, whether or not a reason
     * is picked.
     */
    override fun setOnBlockUserClickListener(dialog: DialogFragment) {
        requireContext().getReportDialog { reportReasonAllowedValue ->
            gameViewModel.reportUser(withId, reportReasonAllowedValue)
            SplashActivity.restartApp(requireContext())
        }.show()
        dialog.dismiss()
    }

    override fun setOnReportIssueClickListener(dialog: DialogFragment) {
        GameReportDialog.newInstance(true).show(
            childFragmentManager,
            ""
        )
        dialog.dismiss()
    }

    /**
     * The local bubble aligns its right edge with the local tile's right edge, and the remote
     * bubble aligns its left edge with the remote tile's left edge. In both cases the bubble is
     * vertically centred on the tile's top edge. Example: clLocal at x=100, y=500, width 300, with
     * a 60×40 bubble, gives a target of (340, 480).
     */
    private fun getScoreBubbleTargetCoordinates(answeredUserId: String?): PointF {
        return if (viewModel.isMe(answeredUserId)) {
            PointF(
                binding.clLocal.x + binding.clLocal.width - binding.tvScoreBubble.width,
                binding.clLocal.y - (binding.tvScoreBubble.height / 2)
            )
        } else {
            PointF(
                binding.clRemote.x,
                binding.clRemote.y - (binding.tvScoreBubble.height / 2)
            )
        }
    }

    /**
     * Reads the bubble's current position, so it must be called before the animation moves it.
     */
    private fun getScoreBubbleOriginalCoordinates(): PointF {
        return PointF(
            binding.tvScoreBubble.x,
            binding.tvScoreBubble.y
        )
    }

    private fun getRatingsAndShowEndGame() {
        viewModel.getRatings(withId, "Remix")
    }

    private fun showQuestionTimer() {
        with(binding) {
            cpiRemixLongCountdown.visible = true
            tvRemixLongCountdown.visible = true
        }
    }

    private fun hideQuestionTimer() {
        with(binding) {
            cpiRemixLongCountdown.visible = false
            tvRemixLongCountdown.visible = false
        }
    }

    /**
     * The option texts are written only when the list is non-empty, and the code then reads
     * indices 0 and 1, so a non-empty list needs at least two entries. Answering is enabled last,
     * after options and the song are in place, so a tilt cannot answer an unset question.
     */
    private fun showQuestionUI() {
        hidePrepUIBlock()
        if (viewModel.getOptionTexts().isNotEmpty()) {
            with(binding.tvRemixLeftOption) {
                this.markUnchecked()
                text = viewModel.getOptionTexts()[0]
            }
            with(binding.tvRemixRightOption) {
                this.markUnchecked()
                text = viewModel.getOptionTexts()[1]
            }
        }
        showQuestionUIBlock()
        startNextSong()
        isAnsweringDisabled = false
    }

    /**
     * Stops any playing song first so the previous clip does not overlap the next one.
     */
    private fun startNextSong() {
        viewModel.stopSongs()
        viewModel.playNextSong()
    }

    /**
     * Also stops songs, so the previous question's clip is silent during the preparation
     * countdown.
     */
    private fun showQuestionPrepUI() {
        hideLoadingUI()
        hideQuestionUIBlock()
        setPrepTitleTexts()
        showPrepUIBlock()
        viewModel.stopSongs()
    }

    /**
     * The question index maps 0–4 to the first through fifth song titles, and any other value
     * falls back to the first. Even indices ask for the song and odd ones for the artist. For
     * example, index 3 gives the fourth song and the artist question.
     */
    private fun setPrepTitleTexts() {
        with(binding) {
            tvTitle1.text = getString(
                when (this@RemixFragment.viewModel.getCurrentQuestionIndex()) {
                    1 -> R.string.remix_second_song
                    2 -> R.string.remix_third_song
                    3 -> R.string.remix_fourth_song
                    4 -> R.string.remix_fifth_song
                    else -> R.string.remix_first_song
                }
            )
            tvTitle2.text = getString(
                if (this@RemixFragment.viewModel.getCurrentQuestionIndex() % 2 == 0) {
                    R.string.remix_question_song
                } else {
                    R.string.remix_question_artist
                }
            )
        }
    }

    private fun showLoadingUI() {
        binding.pbRemix.visible = true
    }

    private fun hideLoadingUI() {
        binding.pbRemix.visible = false
    }

    private fun hidePrepUIBlock() {
        with(binding) {
            clRemixPrep.visible = false
            tvShortCountdown.visible = false
        }
    }

    private fun showPrepUIBlock() {
        with(binding) {
            clRemixPrep.visible = true
            tvShortCountdown.visible = true
        }
    }

    private fun hideQuestionUIBlock() {
        with(binding) {
            clRemixQuestion.visible = false
        }
        hideQuestionTimer()
    }

    private fun showQuestionUIBlock() {
        with(binding) {
            clRemixQuestion.visible = true
        }
        showQuestionTimer()
    }

    /**
     * A video call renders with the static root EGL context from CallConnectionRepository, and
     * other providers use their own connection repository's eglBase. The renderers must be
     * initialized before sinks and frame listeners are attached. Local mirroring follows
     * cameraHelper.switched for the life of the view.
     */
    private fun displayCameras() {
        if (activity !is GameDependencyProvider) return
        val gameDependencyProvider = activity as GameDependencyProvider
        val isVideoCall = activity is VideoCallActivity
        if (isVideoCall) {
            binding.rsvLocal.init(CallConnectionRepository.staticRootEglBase.eglBaseContext, null)
            binding.rsvRemote.init(CallConnectionRepository.staticRootEglBase.eglBaseContext, null)
        } else {
            with(gameDependencyProvider.connectionRepository) {
                binding.rsvLocal.init(eglBase.eglBaseContext, null)
                binding.rsvRemote.init(eglBase.eglBaseContext, null)
            }
        }
        binding.rsvLocal.setZOrderMediaOverlay(true)
        binding.rsvRemote.setZOrderMediaOverlay(true)
        addVideoSinks()
        gameDependencyProvider.cameraHelper.switched.observe(viewLifecycleOwner, Observer {
            binding.rsvLocal.setMirror(it)
        })
        addFrameListeners()
    }

    /**
     * A null track leaves its renderer and tile visibility unchanged and gets no sink.
     */
    private fun addVideoSinks() {
        localTrack?.apply {
            addSink(binding.rsvLocal)
            binding.rsvLocal.visibility = VISIBLE
            binding.clLocal.visibility = VISIBLE
        }
        remoteTrack?.apply {
            addSink(binding.rsvRemote)
            binding.rsvRemote.visibility = VISIBLE
            binding.clRemote.visibility = VISIBLE
        }
    }

    private fun addFrameListeners() {
        addLocalFrameListener()
        addRemoteFrameListener()
    }

    /**
     * One-shot listener: it receives one frame at full scale (1f) and then removes itself via the
     * UI thread. The face detector's callbacks re-register it after FACE_DETECTION_INTERVAL_IN_MS,
     * which makes a polling loop rather than processing every frame.
     */
    internal fun addLocalFrameListener() {
        localFrameListener = object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                bitmap?.apply {
                    addLocalFaceDetector(this)
                }
                ThreadUtils.runOnUiThread { binding.rsvLocal.removeFrameListener(this) }
            }
        }
        binding.rsvLocal.addFrameListener(localFrameListener, 1f)
    }

    internal fun addRemoteFrameListener() {
        remoteFrameListener = object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                bitmap?.apply {
                    addRemoteFaceDetector(this)
                }
                ThreadUtils.runOnUiThread { binding.rsvRemote.removeFrameListener(this) }
            }
        }
        binding.rsvRemote.addFrameListener(remoteFrameListener, 1f)
    }

    /**
     * The previous detector is released first, so at most one local detector exists at a time. All
     * three callbacks reschedule detection, so the loop continues after failures. Only onFaceFound
     * can trigger an answer.
     */
    private fun addLocalFaceDetector(image: Bitmap) {
        localFaceDetector?.release()
        localFaceDetector = FaceDetector(image, object : FaceDetector.FaceDetectorListener {

            override fun onFaceNotFound() {
                showLocalFaceDetectionFailBlur()
                detectLocalSourceRecursively()
            }

            override fun onFaceFound(headEulerAngleZ: Float) {
                checkHeadTiltAndAnswer(headEulerAngleZ)
                hideLocalFaceDetectionFailBlur()
                detectLocalSourceRecursively()
            }

            override fun onFailed(exceptionMessage: String?) {
                Timber.e("Local user face detection failed:$exceptionMessage")
                detectLocalSourceRecursively()
            }
        })
        localFaceDetector?.apply()
    }

    private fun showLocalFaceDetectionFailBlur() {
        setLocalFaceDetectionBlurVisibilities(true)
    }

    private fun hideLocalFaceDetectionFailBlur() {
        setLocalFaceDetectionBlurVisibilities(false)
    }

    /**
     * Shows or hides every no-face overlay and turns the local score red while no face is
     * detected.
     */
    private fun setLocalFaceDetectionBlurVisibilities(isVisible: Boolean) {
        binding.apply {
            vLocalSurfaceContainerNoFace.visible = isVisible
            tvRemixLocalFaceIdFailed.visible = isVisible
            ivRemixLocalWarning.visible = isVisible
            ivLocalBlur.visible = isVisible
            ivLocalScoreNoFace.visible = isVisible
            tvLocalScore.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isVisible) R.color.red else R.color.white
                )
            )
            clFaceDetectionFailBig.visible = isVisible
        }
    }

    /**
     * Waits on the IO dispatcher, then re-registers the listener on the main thread. The try block
     * only covers launching the coroutine; exceptions thrown inside it are not caught here.
     */
    private fun detectLocalSourceRecursively() {
        try {
            viewLifecycleScope().launch(Dispatchers.IO) {
                delay(FACE_DETECTION_INTERVAL_IN_MS)
                withContext(Dispatchers.Main) { addLocalFrameListener() }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Does nothing while answering is disabled. A reading in the range bounded by 25 and 90
     * degrees answers left, and one bounded by -25 and -90 answers right. For example, 30 selects
     * ANSWER_LEFT, while 10 selects nothing and leaves answering enabled for the next frame. The
     * flag is set before the request, so the frames that follow cannot send a second answer.
     */
    private fun checkHeadTiltAndAnswer(headEulerAngleZ: Float) {
        if (!isAnsweringDisabled) {
            if (headEulerAngleZ.isBetween(FACE_ANGLE_ANSWER_THRESHOLD_LEFT, FACE_ANGLE_BOUNDARY_LEFT)) {
                isAnsweringDisabled = true
                binding.tvRemixLeftOption.markLocalChecked()
                viewModel.answerQuestion(withId, gameMode, ANSWER_LEFT)
            } else if (headEulerAngleZ.isBetween(FACE_ANGLE_ANSWER_THRESHOLD_RIGHT, FACE_ANGLE_BOUNDARY_RIGHT)) {
                isAnsweringDisabled = true
                binding.tvRemixRightOption.markLocalChecked()
                viewModel.answerQuestion(withId, gameMode, ANSWER_RIGHT)
            }
        }
    }

    /**
     * Same polling loop as the local side, but the remote result only toggles the blur overlay and
     * never answers.
     */
    private fun addRemoteFaceDetector(image: Bitmap) {
        remoteFaceDetector?.release()
        remoteFaceDetector = FaceDetector(image, object : FaceDetector.FaceDetectorListener {

            override fun onFaceNotFound() {
                showRemoteFaceDetectionFailBlur()
                detectRemoteSourceRecursively()
            }

            override fun onFaceFound(headEulerAngleZ: Float) {
                hideRemoteFaceDetectionFailBlur()
                detectRemoteSourceRecursively()
            }

            override fun onFailed(exceptionMessage: String?) {
                Timber.e("Remote user face detection failed:$exceptionMessage")
                detectRemoteSourceRecursively()
            }
        })
        remoteFaceDetector?.apply()
    }

    private fun showRemoteFaceDetectionFailBlur() {
        setRemoteFaceDetectionBlurVisibilities(true)
    }

    private fun hideRemoteFaceDetectionFailBlur() {
        setRemoteFaceDetectionBlurVisibilities(false)
    }

    private fun setRemoteFaceDetectionBlurVisibilities(isVisible: Boolean) {
        binding.apply {
            ivRemixRemoteFaceIdFailed.visible = isVisible
            tvRemixRemoteFaceIdFailed.visible = isVisible
            ivRemixRemoteWarning.visible = isVisible
            ivRemoteBlur.visible = isVisible
        }
    }

    private fun detectRemoteSourceRecursively() {
        try {
            viewLifecycleScope().launch(Dispatchers.IO) {
                delay(FACE_DETECTION_INTERVAL_IN_MS)
                withContext(Dispatchers.Main) { addRemoteFrameListener() }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * The jukebox-ready event is one half of the start handshake; the songs-ready observer in
     * initObservers is the other.
     */
    private fun initUI() {
        initTitle()
        initBackgroundVideo()
        checkTutorialAndShowStarter()
        RxBus.listen(OnJukeBoxReadyEvent::class.java).subscribe {
            isStartValidated = true
            if (isSongsReady) {
                viewModel.informRemixReady(withId, gameMode)
            }
        }.addTo(compositeDisposable)
    }

    private fun initTitle() {
        with(binding) {
            tvTitle1.text = getString(R.string.remix_get_ready)
            tvTitle2.text = getString(R.string.remix_preparing)
        }
    }

    /**
     * First-time players see the tutorial, and its dismissal callback then shows the start
     * fragment. Returning players go straight to the start fragment.
     */
    private fun checkTutorialAndShowStarter() {
        if (!preferenceProvider.isRemixTutorialShown()) {
            RemixTutorialDialogFragment.show(childFragmentManager)
        } else {
            showStartFragment()
        }
    }

    /**
     * Plays a bundled raw-resource clip full-bleed behind the game, with player controls hidden.
     */
    private fun initBackgroundVideo() {
        binding.playerView.apply {
            player = exoPlayer
            hideController()
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }

        val userAgent =
            Util.getUserAgent(requireContext(), getString(R.string.app_name))

        val mediaSource =
            ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(requireContext(), userAgent),
                DefaultExtractorsFactory()
            )
                .createMediaSource(
                    MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.remixvideo))
                )

        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    private fun setToolbar() {
        binding.toolBar.apply {
            // Identifier of the single report menu item; the click listener returns false for any
            // other item.
            val reportMenuItemId = 1000
            val displayItem = this.menu.add(
                Menu.NONE,
                reportMenuItemId,
                Menu.NONE,
                ""
            )

            displayItem.apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setIcon(R.drawable.ic_more_vert)
                icon?.setColorFilter(
                    ContextCompat.getColor(requireContext().applicationContext, R.color.mango),
                    PorterDuff.Mode.SRC_IN
                )
            }

            // Before the game ends, the back arrow asks the view model to force-end the game
            // instead of leaving. The fragment is popped later, through remixEndGame or the end
            // dialog.
            setNavigationOnClickListener {
                if (isGameEnded) {
                    onBackPressed()
                } else {
                    viewModel.forceEnd(withId, gameMode)
                }
            }

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    reportMenuItemId -> {
                        displayGameReportBottomDialog()
                        true
                    }
                    else -> false
                }
            }
            visibility = VISIBLE
        }
    }

    /**
     * Always pops this fragment from its parent's back stack and reports the event as handled.
     */
    fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    private fun displayGameReportBottomDialog() {
        GameReportBottomSheetDialog.newInstance(true).show(
            childFragmentManager,
            ""
        )
    }

    /**
     * Pausing stops both the background video and the song. Resuming restarts only the video;
     * songs restart when the next question begins.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer.playWhenReady = false
        viewModel.stopSongs()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer.playWhenReady = true
    }

    /**
     * The player is released here, not in onDestroyView, because the lazy player is tied to the
     * fragment instance rather than its view.
     */
    override fun onDestroy() {
        exoPlayer.release()
        super.onDestroy()
    }

    /**
     * Teardown order: release both detectors, free view model resources, stop songs, then detach
     * sinks and release renderers. After that it removes pending frame listeners, hands the video
     * back to the call and clears all Rx subscriptions.
     */
    override fun onDestroyView() {
        localFaceDetector?.release()
        remoteFaceDetector?.release()
        viewModel.clearResources()
        super.onDestroyView()
        viewModel.stopSongs()
        releaseVideos()
        localFrameListener?.apply { binding.rsvLocal.removeFrameListener(this) }
        remoteFrameListener?.apply { binding.rsvRemote.removeFrameListener(this) }
        if (activity is GameDependencyProvider) {
            (activity as GameDependencyProvider).connectionRepository.returnToCall()
        }
        if (activity is VideoCallActivity) {
            (activity as VideoCallActivity).backToCallFromGame()
        }
        compositeDisposable.clear()
    }

    /**
     * Renderers are released only when the activity is a GameDependencyProvider, matching
     * displayCameras, which initializes them only in that case.
     */
    private fun releaseVideos() {
        if (activity !is GameDependencyProvider) return
        removeVideoSinks()
    }

    private fun removeVideoSinks() {
        localTrack?.apply {
            removeSink(binding.rsvLocal)
        }
        clearSurfaceView(binding.rsvLocal)
        remoteTrack?.apply {
            removeSink(binding.rsvRemote)
        }
        clearSurfaceView(binding.rsvRemote)
    }

    /**
     * Clears the last drawn frame and then releases the renderer's EGL resources.
     */
    private fun clearSurfaceView(surfaceView: SurfaceViewRenderer?) {
        surfaceView?.clearImage()
        surfaceView?.release()
    }

    /**
     * Records that the tutorial was seen, and shows the start fragment unless the jukebox-ready
     * event has already arrived.
     */
    override fun onRemixTutorialDismissed() {
        preferenceProvider.setRemixTutorialShown(true)
        if (!isStartValidated) {
            showStartFragment()
        }
    }

    companion object {

        const val TAG = "RemixFragment"
        private const val ANSWER_LEFT = 0
        private const val ANSWER_RIGHT = 1
        /**
         * Delay between one face detection result and the next frame grab, per side.
         */
        private const val FACE_DETECTION_INTERVAL_IN_MS = 50L
        /**
         * Left answers need a head tilt angle (Z) of at least this size in the positive direction,
         * capped by FACE_ANGLE_BOUNDARY_LEFT; the right side mirrors it with negative values.
         */
        private const val FACE_ANGLE_ANSWER_THRESHOLD_LEFT = 25f
        private const val FACE_ANGLE_ANSWER_THRESHOLD_RIGHT = -25f
        private const val FACE_ANGLE_BOUNDARY_LEFT = 90f
        private const val FACE_ANGLE_BOUNDARY_RIGHT = -90f
        private const val SCORE_BUBBLE_ANIMATION_DURATION = 2000L
        private const val SCORE_BUBBLE_ORIGINAL_SCALE_VALUE = 1f
        private const val SCORE_BUBBLE_SMALLER_SCALE_VALUE = 0.2f

        /**
         * The bundle keys here must match those read in getArgs. gameMode and withId are required
         * there, while the other three values may be null.
         */
        fun newInstance(
            gameMode: String,
            withId: String,
            selfProfileUrl: String?,
            remoteProfileUrl: String?,
            rivalUserName: String?
        ): RemixFragment {
            val args = bundleOf(
                "game_mode" to gameMode,
                "withId" to withId,
                "self_profile_url" to selfProfileUrl,
                "remote_profile_url" to remoteProfileUrl,
                "rival_username" to rivalUserName
            )

            return RemixFragment().apply {
                arguments = args
            }
        }
    }
}
