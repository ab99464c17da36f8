/*
 * Shows the end-of-game dialog: result text, crown, background colour and scores come from the
 * arguments packed by newInstance. When the hosting activity is a GameDependencyProvider, live
 * camera feeds cover the profile photos. Otherwise the photos are loaded with Glide. The view
 * model's LiveData streams drive the play-again flow: an incoming request arms the offer,
 * acceptance starts a new game, and rejection shows a notification and closes. Leaving dismisses
 * the dialog, reports 200 or 201 to the target fragment and publishes an RxBus event, while
 * onDetach detaches the video sinks and releases the surfaces.
 */
package com.evviren.hola.app.mvvm.game.gameEnd

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.provider.model.view.CircleSurface

import dagger.android.support.AndroidSupportInjection

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

import javax.inject.Inject

class GameEndFragment : DialogFragment() {

    /**
     * Read from the arguments in onViewCreated, then sent in PlayAgainEvent and force-unwrapped
     * when a live GameRequest is built.
     */
    private var gameType: String? = null
    private var rivalId: String = ""
    /**
     * Id of the latest incoming request from newRequestLiveData, passed to approve or reject;
     * stays empty until a request arrives.
     */
    private var gameIdForApproval: String = ""

    /**
     * Set once a rival's request arrives; it switches the play-again button from sending a request
     * to approving one, and makes close reject that request.
     */
    private var isPlayAgainActivated = false
    private var rivalUserName = ""

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GameEndViewModel

    private lateinit var myImageView: CircleImageView
    private lateinit var rivalImage: CircleImageView
    private lateinit var localVideoView: CircleSurface
    private lateinit var remoteVideoView: CircleSurface

    private lateinit var pbPlayAgain: ProgressBar
    private lateinit var tvPlayAgain: TextView
    private lateinit var tvPlayOffer: TextView

    companion object {
        /**
         * Values travel in the arguments bundle, so the string keys here must match those read in
         * onViewCreated; note the photo and name keys differ from the parameter names
         * ("rivalPhoto", "myPhoto", "username").
         */
        fun newInstance(
            winner: Int,
            win: Int,
            draw: Int,
            lost: Int,
            gameType: String,
            rivalId: String,
            gameMode: String,
            rivalPhotoUrl: String,
            myPhotoUrl: String,
            rivalUserName: String
        ): GameEndFragment {
            return GameEndFragment().apply {
                arguments = Bundle().apply {
                    putInt("winner", winner)
                    putInt("win", win)
                    putInt("draw", draw)
                    putInt("lost", lost)
                    putString("gameType", gameType)
                    putString("rivalId", rivalId)
                    putString("gameMode", gameMode)
                    putString("rivalPhoto", rivalPhotoUrl)
                    putString("myPhoto", myPhotoUrl)
                    putString("username", rivalUserName)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_game_end, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before onViewCreated, which uses viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model lives as long as the dialog.
        viewModel = ViewModelProvider(this, viewModelFactory).get(GameEndViewModel::class.java)

        val endResult: TextView = view.findViewById(R.id.endResult)
        val myScore: TextView = view.findViewById(R.id.myScore)
        val opponentScore: TextView = view.findViewById(R.id.opponentScore)
        val layout: ConstraintLayout = view.findViewById(R.id.endGameParent)
        val opponentCrown: ImageView = view.findViewById(R.id.opponentCrown)
        val myCrown: ImageView = view.findViewById(R.id.myCrown)

        val tvClose: TextView = view.findViewById(R.id.tv_close)
        myImageView = view.findViewById(R.id.myImage)
        rivalImage = view.findViewById(R.id.rivalUserImage)
        localVideoView = view.findViewById(R.id.myVideo)
        remoteVideoView = view.findViewById(R.id.rivalUserVideo)
        pbPlayAgain = view.findViewById(R.id.pb_play_again)
        tvPlayAgain = view.findViewById(R.id.tv_play_again)
        tvPlayOffer = view.findViewById(R.id.tv_play_offer)

        // Must run after the view fields above are assigned, since it uses the video surfaces and
        // resizes the photo views.
        displayCameras()

        // Each new request overwrites gameIdForApproval, so only the most recent one can be
        // approved or rejected.
        viewModel.newRequestLiveData.observe(this) {
            getGameRequest(it)
        }

        gameType = requireArguments().getString("gameType")
        val winner = requireArguments().getInt("winner")
        val win = requireArguments().getInt("win")
        val lost = requireArguments().getInt("lost")
        // Throws if the arguments lack "rivalId".
        rivalId = requireArguments().getString("rivalId")!!
        val gameMode = requireArguments().getString("gameMode")
        rivalUserName = requireArguments().getString("username") ?: ""
        val myPhotoUrl = requireArguments().getString("myPhoto")
        val rivalPhotoUrl = requireArguments().getString("rivalPhoto")

        EventManager.sendEvent("display_game_end", gameType, "game_type")

        // Photos are loaded only when no camera feed is shown; with a provider, the surfaces from
        // addVideoSinks take their place.
        if (activity !is GameDependencyProvider) {
            Glide.with(myImageView)
                .load(myPhotoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(myImageView)

            Glide.with(rivalImage)
                .load(rivalPhotoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(rivalImage)
        }

        viewModel.acceptedLiveData.observe(this) {
            startNewGame()
        }

        // The text uses the stored rival name and the game type carried by the rejection, then the
        // dialog closes with result 201.
        viewModel.rejectedLiveData.observe(this) {
            activity?.let { context ->
                RichNotification
                    .setType(NotificationType.CAUTION)
                    .setText(resources.getString(R.string.game_request_declined, rivalUserName, it.gameType))
                    .setTitle(resources.getString(R.string.not_your_turn_title))
                    .setIcon("🤷‍♀️")
                    .show(context)
            }
            onReturnButtonPressed()
        }
        tvClose.setOnClickListener {
            // A pending offer from the rival is declined before leaving, so the rival is not left
            // waiting.
            if (isPlayAgainActivated) viewModel.rejectLiveGameRequest(gameIdForApproval)

            onReturnButtonPressed()
        }

        tvPlayAgain.setOnClickListener {
            // Non-live modes restart at once. A live game with a pending offer approves it and
            // restarts. Otherwise a request is sent and a spinner replaces the button until the
            // accepted or rejected LiveData fires.
            when {
                gameMode != "live" -> startNewGame()
                isPlayAgainActivated -> {
                    viewModel.approveLiveGameRequest(gameIdForApproval)
                    startNewGame()
                }
                else -> {
                    pbPlayAgain.visibility = View.VISIBLE
                    tvPlayAgain.visibility = View.INVISIBLE
                    // Both force-unwraps throw if the arguments lack gameType or gameMode.
                    val request = GameRequest(rivalId, gameType!!, gameMode!!)
                    viewModel.sendGameRequest(request)
                }
            }
        }

        // Use when conditions to determine game result
        when (winner) {
            // winner 0 is a draw, 1 is a win, and every other value is a loss; for example winner
            // = 2 shows the lose text, red background and the opponent's crown.
            0 -> {
                endResult.text = resources.getString(R.string.end_screen_draw)
                layout.setBackgroundResource(R.drawable.rectangle_4_yellow)
            }
            1 -> {
                endResult.text = resources.getString(R.string.end_screen_win)
                myCrown.visibility = View.VISIBLE
                layout.setBackgroundResource(R.drawable.rectangle_4_blue)
            }
            else -> {
                endResult.text = resources.getString(R.string.end_screen_lose)
                opponentCrown.visibility = View.VISIBLE
                layout.setBackgroundResource(R.drawable.rectangle_4_red)
            }
        }

        // The win and lost counts become the two scores; for example win = 3 and lost = 1 show 3
        // for me and 1 for the rival.
        myScore.text = win.toString()
        opponentScore.text = lost.toString()
    }

    /**
     * Both surfaces share the repository's EGL context, and the local view's mirroring follows
     * cameraHelper.switched for as long as the fragment is the observer.
     */
    private fun displayCameras() {
        if (activity !is GameDependencyProvider) return
        val injectionContainer: GameDependencyProvider = activity as GameDependencyProvider

        val rep = injectionContainer.connectionRepository

        localVideoView.init(rep.eglBase.eglBaseContext, null)
        remoteVideoView.init(rep.eglBase.eglBaseContext, null)
        localVideoView.setZOrderMediaOverlay(true)
        remoteVideoView.setZOrderMediaOverlay(true)

        addVideoSinks(injectionContainer)

        injectionContainer.cameraHelper.switched.observe(this, Observer { switched: Boolean ->
            localVideoView.setMirror(switched)
        })
    }

    /**
     * The local track is force-unwrapped and throws if absent, while a missing remote track is
     * skipped but its view is still made visible. The photo views get MATCH_PARENT params with
     * zero margins.
     */
    private fun addVideoSinks(container: GameDependencyProvider) {
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        lp.setMargins(0, 0, 0, 0)
        val rep = container.connectionRepository

        // Local
        val localCamera = rep.localVideoTrackLiveData.value!!
        localCamera.addSink(localVideoView)
        localVideoView.visibility = View.VISIBLE
        myImageView.layoutParams = lp

        // Remote
        rep.remoteVideoTrackLiveData.value?.addSink(remoteVideoView)
        remoteVideoView.visibility = View.VISIBLE
        rivalImage.layoutParams = lp
    }

    /**
     * Mirrors addVideoSinks with null-safe calls, so a track that is already gone is simply
     * skipped.
     */
    private fun removeVideoSinks() {
        if (activity is GameDependencyProvider) {
            val provider = activity as GameDependencyProvider

            provider.connectionRepository.localVideoTrackLiveData.value?.removeSink(localVideoView)
            provider.connectionRepository.remoteVideoTrackLiveData.value?.removeSink(remoteVideoView)
        }
    }

    /**
     * Stores the flag and shows or hides the offer line, which names the rival in upper case for
     * the device locale.
     */
    private fun setPlayAgainActivation(isActive: Boolean) {

        isPlayAgainActivated = isActive

        if (isActive) {
            tvPlayOffer.text = getString(R.string.game_end_new_game_request, rivalUserName.uppercase(Locale.getDefault()))
            tvPlayOffer.visibility = View.VISIBLE
        } else {
            tvPlayOffer.visibility = View.GONE
        }
    }

    /**
     * Remembers the request id for approve or reject, then arms the play-again offer.
     */
    private fun getGameRequest(gameRequestResponse: GameRequestResponse) {
        gameIdForApproval = gameRequestResponse.id
        setPlayAgainActivation(true)
    }

    /**
     * Publishes first, then dismisses, then reports code 200 to the target fragment, if one is
     * set.
     */
    private fun startNewGame() {
        RxBus.publish(PlayAgainEvent(gameType))
        this.dismiss()
        this.targetFragment?.onActivityResult(
            this.targetRequestCode,
            200,
            Intent()
        )
    }

    /**
     * Uses dismissAllowingStateLoss so LiveData callbacks can close the dialog even after state is
     * saved; reports 201, then publishes ReturnBackEvent.
     */
    private fun onReturnButtonPressed() {
        this.dismissAllowingStateLoss()
        this.targetFragment?.onActivityResult(
            this.targetRequestCode,
            201,
            Intent()
        )
        RxBus.publish(ReturnBackEvent())
    }


    override fun onDetach() {
        // Sinks are detached before super.onDetach, while activity still refers to the provider.
        releaseVideos()
        super.onDetach()
    }

    /**
     * Surfaces are released only under the same provider check that initialised them in
     * displayCameras, and only after their sinks are removed.
     */
    private fun releaseVideos() {
        if (activity is GameDependencyProvider) {
            removeVideoSinks()

            localVideoView.release()
            remoteVideoView.release()
        }
    }
}
