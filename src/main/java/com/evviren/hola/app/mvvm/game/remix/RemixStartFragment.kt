/*
 * Shows a bottom sheet that cannot be cancelled and is always fully expanded; it previews the
 * local video track of the hosting call activity and checks for a face before letting the user
 * start the game. The track is picked in onCreateView and attached to the surface once that
 * surface has an EGL context. A one-shot frame listener then grabs a bitmap about 100 ms later.
 * Each grabbed frame is cropped and passed to FaceDetector, whose callbacks set isFaceSuccess,
 * restyle the UI and arm the next capture, so checks repeat while the view lives. The play button
 * publishes OnJukeBoxReadyEvent and dismisses only when the latest result found a face.
 */
package com.evviren.hola.app.mvvm.game.remix

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentRemixStartBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.getDrawableFromRes
import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.call.random.FaceDetector
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.OnJukeBoxReadyEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.webrtc.EglRenderer
import org.webrtc.VideoTrack

class RemixStartFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "RemixStartFragment"
        fun show(fmn: FragmentManager) {
            RemixStartFragment().apply {
                // With isCancelable false, back presses and outside taps do not close the sheet,
                // so the play button is the only dismiss path here.
                isCancelable = false
            }.show(fmn, TAG)
        }
    }

    private lateinit var binding: FragmentRemixStartBinding
    private var faceDetector: FaceDetector? = null
    /**
     * Written by the detector callbacks and read by the play button; it starts false, so the
     * button does nothing until a face is found.
     */
    private var isFaceSuccess: Boolean = false
    /**
     * Kept so the listener can remove itself after one frame and so clearResources can detach it.
     */
    private var frameListener: EglRenderer.FrameListener? = null
    private var videoTrack: VideoTrack? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRemixStartBinding.inflate(inflater, container, false)
        // Resolved before onViewCreated because initVideoSurface attaches the sink to whatever
        // track is stored here.
        getVideoTrack()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Starts in the fail style so the button looks inactive until the first detection result
        // arrives.
        showFaceFailUI()
        initVideoSurface()
        binding.playButton.setOnClickListener {
            if (isFaceSuccess) {
                RxBus.publish(OnJukeBoxReadyEvent())
                dismiss()
            }
        }
    }

    private fun getVideoTrack() {
        // The track from RandomCallActivity is the current LiveData value and may be null; any
        // other host gets null, and the surface then receives no frames.
        videoTrack = when {
            activity is VideoCallActivity -> CallHeadService.localVideoTrack
            activity is RandomCallActivity -> {
                (activity as RandomCallActivity).viewModel.localVideoTrackLiveData.value
            }
            else -> null
        }
    }

    private fun initVideoSurface() {
        // Without a GameDependencyProvider host the surface is never initialised and no listener
        // is added, so detection never runs and play stays inert.
        if (activity !is GameDependencyProvider) {
            return
        }
        val videoSurface = binding.surfaceView
        val dependencyProvider = activity as GameDependencyProvider
        // The renderer is initialised with the EGL context tied to the host's connection: the
        // static root EglBase for VideoCallActivity, otherwise the provider's repository.
        if (activity is VideoCallActivity) {
            videoSurface.init(CallConnectionRepository.staticRootEglBase.eglBaseContext, null)
        } else {
            videoSurface.init(
                dependencyProvider.connectionRepository
                    .eglBase.eglBaseContext, null
            )
        }
        videoSurface.setZOrderMediaOverlay(true)
        videoSurface.setMirror(true)
        videoTrack?.addSink(videoSurface)
        addFrameListener()
    }

    private fun addFrameListener() {
        // Waits 100 ms off the main thread, then registers the listener on Main; this spaces out
        // captures after each detection result.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(100)
            setFrameListener()
        }
    }

    private fun setFrameListener() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
            // On each arming, the listener takes one full-scale (1f) bitmap, runs detection on
            // Main and removes itself, so one frame is captured per cycle.
            frameListener = EglRenderer.FrameListener {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
                    addFaceDetector(it)
                    binding.surfaceView.removeFrameListener(frameListener)
                }
            }
            binding.surfaceView.addFrameListener(frameListener, 1f)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once the dialog is shown, its design_bottom_sheet container can be looked up to
        // configure the behavior.
        dialog.setOnShowListener { setupMetrics(it as BottomSheetDialog) }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearResources()
    }

    private fun clearResources() {
        // Releases the detector and renderer, detaches the track sink and drops the listener.
        faceDetector?.release()
        binding.surfaceView.clearImage()
        binding.surfaceView.release()
        videoTrack?.removeSink(binding.surfaceView)
        binding.surfaceView.removeFrameListener(frameListener)
    }

    fun addFaceDetector(bitmap: Bitmap) {
        // Releases any previous detector first, so at most one instance is held.
        faceDetector?.release()
        faceDetector = FaceDetector(
            getMaskedBitmap(bitmap),
            object : FaceDetector.FaceDetectorListener {
                override fun onFaceNotFound() {
                    isFaceSuccess = false
                    showFaceFailUI()
                    addFrameListener()
                }

                override fun onFaceFound(headEulerAngleZ: Float) {
                    isFaceSuccess = true
                    showFaceSuccessUI()
                    addFrameListener()
                }

                // A detection error is handled like a missing face: the flag is cleared and
                // capture is re-armed.
                override fun onFailed(exceptionMessage: String?) {
                    isFaceSuccess = false
                    showFaceFailUI()
                    addFrameListener()
                }
            }).also { it.apply() }
    }


    /**
     * For a 480x640 frame: x=36, y=93, size=407, so the crop ends at 443 and 500. For shorter
     * frames the size is capped so the crop stays inside the bitmap.
     */
    private fun getMaskedBitmap(srcBitmap: Bitmap): Bitmap {
        // Crop a square region using fixed proportions of the frame size
        val x = srcBitmap.width * 0.075f
        val y = srcBitmap.height * 0.146f
        // For a 640x480 frame, x=48 and y=70. Width gives 542, but only 410 rows remain, so size
        // is 410 and the crop ends at 458 and 480.
        val size = minOf((srcBitmap.width * 0.848f).toInt(), srcBitmap.height - y.toInt())
        return Bitmap.createBitmap(srcBitmap, x.toInt(), y.toInt(), size, size)
    }


    private fun showFaceSuccessUI() {
        // Routing view changes through a Main launch keeps them on the main thread whichever
        // thread the callback arrives on.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val context = requireContext()
            binding.surfaceCardView.foreground = context.getDrawableFromRes(
                R.drawable.remix_surface_success_foreground
            )
            binding.successMessage.visibility = View.VISIBLE
            binding.failMessage.visibility = View.GONE
            // Success style uses a left-to-right green gradient with 15 dp corners; the fail style
            // uses a flat colour fill.
            binding.playButton.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    context.getColorFromRes(R.color.weird_green),
                    context.getColorFromRes(R.color.greeny_blue)
                )
            ).apply { cornerRadius = 15f.dpToPx().toFloat() }
            binding.playButton.setTextColor(context.getColorFromRes(R.color.white))
        }
    }

    private fun showFaceFailUI() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val context = requireContext()
            binding.surfaceCardView.foreground = context.getDrawableFromRes(
                R.drawable.remix_surface_fail_foreground
            )
            binding.successMessage.visibility = View.GONE
            binding.failMessage.visibility = View.VISIBLE
            binding.playButton.background = GradientDrawable().apply {
                setAttributes(context, R.color.violet_blue_two, 15f)
            }
            binding.playButton.setTextColor(context.getColorFromRes(R.color.purply_blue))
        }
    }

    private fun setupMetrics(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(
            bottomSheetDialog.findViewById<View>(
                R.id.design_bottom_sheet
            ) as FrameLayout
        )
        // Skipping the collapsed state and forcing EXPANDED opens the sheet at full height;
        // turning off dragging stops the user from pulling it down.
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false
    }
}
