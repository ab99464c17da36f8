/*
 * Shows a bottom sheet that explains an account suspension, with the flagged photo or video or a
 * text explanation, a live countdown and action buttons. newInstance packs the arguments into a
 * Bundle. onViewCreated reads them back in getExtras and then runs setUI, which fills the title
 * and media, the buttons, the timer and the click listeners in that order. The countdown text
 * comes from the view model's timer. The click listeners set goRemoveSuspension, and onDismiss
 * reads it to decide whether a RandomCallActivity or StoryUploadActivity host is finished along
 * with the sheet.
 */
package com.evviren.hola.app.mvvm.violations.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ViolationTypes
import com.evviren.hola.app.databinding.BottomSheetViolationsBinding
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.violations.ViolationsActivity

import java.util.Date

class ViolationsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<ViolationsPopOverViewModel>() {

    /**
     * Assigned only in getExtras and only when arguments exist, so the fragment has to be built
     * through newInstance before setUI reads it.
     */
    private lateinit var type: String
    private var url: String? = null
    private var canRemoveViolation: Boolean = false
    /**
     * Stays 0 when newInstance got a null end time, and the sheet then treats the suspension as
     * already expired.
     */
    private var suspendedUntilInMillis = 0L
    private var createdAtInMillis = 0L
    private lateinit var id: String
    private var fromViolationsActivity: Boolean = false
    /**
     * Set by the button listeners before they dismiss, and read in onDismiss to decide whether the
     * host activity is finished.
     */
    private var goRemoveSuspension = false
    /**
     * Created only when the media URL is a video, so every use goes through a null-safe call.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Safe as long as getLayoutResId returns R.layout.bottom_sheet_violations, because that
     * layout's generated binding is BottomSheetViolationsBinding.
     */
    private val sheetBinding by lazy {
        binding as BottomSheetViolationsBinding
    }

    private val resourceManager: ResourceManager by lazy {
        ResourceManager(requireContext())
    }

    override fun getLayoutResId(): Int
        = R.layout.bottom_sheet_violations

    override val viewModel: ViolationsPopOverViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { ViolationsPopOverViewModel() }
        ).get(ViolationsPopOverViewModel::class.java)
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder<BottomSheetViolationsBinding>(
            { requireView() }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on each view creation, so a recreated view logs the event again.
        EventManager.sendEvent("display_suspend_account")

        // Must run before setUI, because every setter reads the fields filled here.
        getExtras()
        setUI()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The behavior is set when the dialog shows and design_bottom_sheet can be found. The
        // sheet opens fully expanded, and skipCollapsed stops it at no peek height when it is
        // dragged down.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Stops the countdown, so the view model's timer does not keep ticking after the sheet
        // closes.
        viewModel.cancelTimer()
        exoPlayer?.let {
            it.stop()
            it.release()
        }
        if (!goRemoveSuspension) {
            /**
             * Unless the user went on to remove the suspension, the random call or story upload screen is closed too
             */
            requireActivity().let {
                when (it) {
                    is RandomCallActivity, is StoryUploadActivity -> {
                        it.finish()
                    }
                }
            }
        }
    }

    private fun getExtras() {
        // A URL left out by newInstance reads back as null, so no media is shown and the text
        // explanation appears instead.
        arguments?.let {
            // A missing type reads as an empty string, which matches neither checked type, so
            // setTitle uses the story wording.
            type = it.getString(TYPE, "")
            url = it.getString(URL)
            canRemoveViolation = it.getBoolean(CAN_REMOVE_VIOLATION, false)
            fromViolationsActivity = it.getBoolean(FROM_VIOLATIONS_ACTIVITY, false)
            // Defaults to 0 when the key was left out, which makes the end time lie in the past.
            suspendedUntilInMillis = it.getLong(SUSPENDED_UNTIL_IN_MILLIS)
            createdAtInMillis = it.getLong(CREATED_AT_IN_MILLIS)
            id = it.getString(VIOLATION_ID, "")
        }
    }

    private fun setUI() {
        setTitle()
        setButtonVisibilities()
        setTimeCounter()
        setClickListeners()
    }

    /**
     * Together with onResume, this keeps the video paused while the sheet is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.playWhenReady = true
    }

    private fun setTitle() {
        // Random call suspensions have no media, so the spannable subtitle takes the media's
        // place.
        if (type == ViolationTypes.RANDOM_CALL.type) {
            sheetBinding.tvTitle.text = getString(R.string.violation_suspended_call)
            setMediaVisibility(false)
            setCallSubtitle()
        } else if (type == ViolationTypes.PROFILE_PHOTO.type) {
            sheetBinding.tvTitle.text = getString(
                R.string.violation_suspend_message_photo,
                resourceManager.getFutureDayTimeText(createdAtInMillis)
            )
            setMediaVisibility(true)
            initializeMedia()
        } else {
            sheetBinding.tvTitle.text = getString(
                R.string.violation_suspend_message_story,
                resourceManager.getFutureDayTimeText(createdAtInMillis)
            )
            setMediaVisibility(true)
            initializeMedia()
        }
    }

    private fun setButtonVisibilities() {
        // For example, an end time 60000 ms after now gives a positive difference and keeps the
        // buttons, while a past end time hides both.
        if (suspendedUntilInMillis - Date().time < 0) {
            sheetBinding.btnViewViolations.visible = false
            sheetBinding.btnRemoveSuspension.visible = false
        } else {
            sheetBinding.btnViewViolations.visible = !fromViolationsActivity
            // The remove button is only ever switched on here; otherwise it keeps whatever
            // visibility the layout gave it.
            if (canRemoveViolation) {
                sheetBinding.btnRemoveSuspension.visible = canRemoveViolation
            }
        }
    }

    private fun setTimeCounter() {
        // A future end time starts the view model countdown, and anything else shows the expired
        // text in a larger font instead.
        if (suspendedUntilInMillis - Date().time > 0) {
            viewModel.startTimer(suspendedUntilInMillis)
        } else {
            viewModel.timer.set(getString(R.string.violation_expired))
            // Kotlin's textSize setter calls setTextSize(float), which takes scaled pixels, so
            // this is 20sp.
            sheetBinding.tvTimeCounter.textSize = 20F
        }
    }

    private fun setMediaVisibility(hasMedia: Boolean) {
        // The thumbnail and the player are never visible together, and the text explanation only
        // shows when there is no media. A null URL counts as an image, and loadImage then switches
        // back to the explanation.
        sheetBinding.cvThumbnail.visible = hasMedia && !isVideo(url)
        sheetBinding.pvViolation.visible = hasMedia && isVideo(url)
        sheetBinding.tvSubExplanation.visible = !hasMedia
    }

    private fun setClickListeners() {
        sheetBinding.btnDone.setOnClickListener {
            goRemoveSuspension = false
            dismiss()
        }
        // Opens the violations screen without dismissing, so this sheet stays on top of the back
        // stack.
        sheetBinding.btnViewViolations.setOnClickListener {
            goRemoveSuspension = false
            context?.let {
                ViolationsActivity.start(it)
            }
        }
        sheetBinding.btnRemoveSuspension.setOnClickListener {
            // The flag must be set before dismiss, so that onDismiss sees it and leaves the host
            // activity open. The follow-up sheet is shown on the same parent manager before this
            // one closes.
            goRemoveSuspension = true
            RemoveSuspensionBottomSheetDialogFragment.newInstance(
                suspendedUntilInMillis,
                createdAtInMillis,
                type,
                id,
            ).show(parentFragmentManager, "RemoveSuspensionBottomSheetDialogFragment")
            dismiss()
        }
    }

    private fun setCallSubtitle() {

        val text = getString(R.string.suspended_description)
        // The info text must occur inside the description. Otherwise indexOf gives -1 and setSpan
        // rejects the range. With info starting at 40 and 10 characters long, both spans cover 40
        // up to 50, exclusive of the end.
        val start = text.indexOf(getString(R.string.suspended_info))
        val end = start + getString(R.string.suspended_info).length

        val spannable = SpannableString(text)

        // The info part of the description opens the safety page
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.safety_url))).let {
                        startActivity(it)
                    }
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Colours the same range white so the clickable part stands out from the rest of the
        // description.
        spannable.setSpan(
            ForegroundColorSpan(Color.WHITE),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        sheetBinding.tvSubExplanation.let {
            it.text = spannable
            // Without LinkMovementMethod the TextView never passes taps to the ClickableSpan, and
            // the link would do nothing.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initializeMedia() {
        // Decides from the URL suffix alone; the player has to exist before loadVideo hands it a
        // source.
        if (isVideo(url)) {
            initializeVideoPlayer()
            loadVideo(url)
        } else {
            loadImage(url)
        }
    }

    /**
     * The match is case-sensitive and checks the end of the whole string. For example, "clip.mp4"
     * is a video, while "clip.MP4" or "clip.mp4?x=1" load as images.
     */
    private fun isVideo(url: String?) = url?.endsWith("mp4") ?: false

    private fun loadImage(url: String?) {
        url?.let {
            // Center-crops into the thumbnail and caches both the original and the transformed
            // image on disk.
            Glide.with(requireContext()).load(it).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(sheetBinding.ivThumbnail)
        } ?: setMediaVisibility(false)
    }

    private fun initializeVideoPlayer() {
        // REPEAT_MODE_ONE loops the single clip, and both scaling settings fit the whole frame
        // inside the view without cropping.
        exoPlayer = SimpleExoPlayer.Builder(requireContext(), DefaultRenderersFactory(requireContext())).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        }
        sheetBinding.pvViolation.let {
            it.player = exoPlayer
            it.hideController()
            it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // Holding the video pauses it, releasing resumes it
            it.setOnTouchListener { view, motionEvent ->
                when(motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        exoPlayer?.playWhenReady = false
                    }
                    MotionEvent.ACTION_UP -> {
                        exoPlayer?.playWhenReady = true
                        view.performClick()
                    }
                    // A cancelled gesture, such as a drag taken over by the sheet, resumes
                    // playback the same way a release does.
                    MotionEvent.ACTION_CANCEL -> exoPlayer?.playWhenReady = true
                }
                true
            }
        }
    }

    private fun loadVideo(url: String?) {
        url?.let {
            // A progressive source reads the file straight from the URI, with a user agent built
            // from the app name.
            val mediaSource = ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(
                    requireContext(),
                    Util.getUserAgent(requireContext(), getString(R.string.app_name)),
                ),
                DefaultExtractorsFactory()
            ).createMediaSource(MediaItem.fromUri(Uri.parse(it)))
            // The player was created by initializeVideoPlayer just before this call, and playback
            // starts as soon as it is prepared.
            exoPlayer?.apply {
                setMediaSource(mediaSource)
                prepare()
                playWhenReady = true
            }
        }
    }

    companion object {
        const val TAG = "ViolationsBottomSheet"
        const val TYPE = "TYPE"
        const val URL = "URL"
        const val CAN_REMOVE_VIOLATION = "CAN_REMOVE_VIOLATION"
        const val FROM_VIOLATIONS_ACTIVITY = "FROM_VIOLATIONS_ACTIVITY"
        /**
         * The stored key text differs from the constant's name, but writer and reader both use the
         * constant, so they match.
         */
        const val SUSPENDED_UNTIL_IN_MILLIS = "SUSPENDED_UNTIL_INT_MILLIS"
        const val CREATED_AT_IN_MILLIS = "CREATED_AT_IN_MILLIS"
        const val VIOLATION_ID = "VIOLATION_ID"

        /**
         * Nullable arguments are left out of the Bundle when null, so getExtras falls back to its
         * defaults: a null URL, false for canRemoveViolation and 0 for the end time.
         */
        fun newInstance(
            type: String,
            url: String?,
            canRemoveViolation: Boolean?,
            fromViolationsActivity: Boolean,
            suspendedUntilInMillis: Long?,
            createdAtInMillis: Long,
            id: String
        ): ViolationsBottomSheetDialogFragment {
            val fragment = ViolationsBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            url?.let { bundle.putString(URL, it) }
            canRemoveViolation?.let { bundle.putBoolean(CAN_REMOVE_VIOLATION, it) }
            bundle.putBoolean(FROM_VIOLATIONS_ACTIVITY, fromViolationsActivity)
            suspendedUntilInMillis?.let { bundle.putLong(SUSPENDED_UNTIL_IN_MILLIS, it) }
            bundle.putLong(CREATED_AT_IN_MILLIS, createdAtInMillis)
            bundle.putString(VIOLATION_ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
