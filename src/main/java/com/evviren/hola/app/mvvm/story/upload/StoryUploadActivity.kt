/*
 * Lets the user preview a captured photo or video story, place optional question and location
 * overlays on it, and upload it. The file path arrives as an intent extra, and its suffix picks
 * the photo or video preview. When upload is pressed, that path, or for photos possibly a
 * temporary copy, is passed with the overlay layout to the view model. Overlays are inflated into
 * the root constraint layout, centred on a guideline, and dragged by a shared touch listener that
 * clamps them to the screen and removes them when released over the drag-to-delete area.
 * Repository and view model LiveData drive the progress text and the compress animation, and
 * finish the activity with a success or failure result.
 */
package com.evviren.hola.app.mvvm.story.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.PointF
import android.net.Uri
import android.os.Handler
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.imageview.ShapeableImageView
import com.evviren.hola.app.BR
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.LocationElement
import com.evviren.hola.app.data.network.request.QuestionElement
import com.evviren.hola.app.data.network.request.StoryElements
import com.evviren.hola.app.data.network.response.Coordinates
import com.evviren.hola.app.data.network.response.Suspension
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.ActivityStoryUploadBinding
import com.evviren.hola.app.extensions.createDummyFile
import com.evviren.hola.app.extensions.createFileFromImagePath
import com.evviren.hola.app.extensions.getExtension
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.StoryTypes
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsBottomSheetDialogFragment
import com.evviren.hola.app.provider.helper.RichNotificationHelper
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.ui.ZoomableConstraintLayout

import java.io.File

import javax.inject.Inject

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

import timber.log.Timber

/**
 * Implements ViolationRemovalListener so the violations bottom sheet can report back through
 * onPopOverDismissed, and StoryElementsListener so the elements bottom sheet can add or edit
 * overlays.
 */
class StoryUploadActivity : BaseActivity<StoryUploadViewModel>(), ViolationRemovalListener,
    StoryElementsListener, DIAware {

    /**
     * Kodein container taken from the Android context; it backs preferenceProvider below.
     */
    override val di by di()

    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Injection runs at construction, before any lifecycle callback, so storyUploadRepository is
     * set before the lazy viewModel first reads it.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * The same repository instance is handed to the view model and is also observed directly here
     * for progress, compression and finish events.
     */
    @Inject
    lateinit var storyUploadRepository: StoryUploadRepository

    /**
     * Set in handleExtras from the file suffix; read by initializeView and by the upload click.
     */
    private lateinit var storyType: StoryTypes
    /**
     * Non-null while a question overlay is on screen and cleared when it is dropped on
     * drag-to-delete; its nullness is passed to the elements sheet and gates the profile picture
     * load.
     */
    private var questionElementView: View? = null
    /**
     * Non-null while a location overlay is on screen; onAddOrEditLocation uses it to choose
     * between relabelling and inflating.
     */
    private var locationElementView: View? = null
    /**
     * Offset between the finger's raw screen position and the dragged view's x/y at ACTION_DOWN,
     * so the view keeps the same grip point while moving. Example: a touch at rawX 300 on a view
     * at x 250 gives deltaX 50, and a move to rawX 400 places the view at 350.
     */
    private var deltaX: Float = 0f
    private var deltaY: Float = 0f
    /**
     * Position computed on each ACTION_MOVE before the bounds check decides whether to apply it.
     */
    private var candidatePosX: Float = 0f
    private var candidatePosY: Float = 0f
    /**
     * Real display size, refreshed by getWindowSizeParams each time overlays get listeners; used
     * as the drag bounds.
     */
    private val windowSizeParams = Point()
    /**
     * Reused buffer for getLocationOnScreen of the drag-to-delete view; index 1 holds its top y.
     */
    private val dragToDeleteLocationOnScreen = IntArray(2)
    /**
     * Posts runnable on the thread that created the activity to animate the compress text.
     */
    var handler = Handler()
    /**
     * Incremented on every runnable tick; its value modulo 3 picks the dot count, and it is never
     * reset.
     */
    var counter = 0

    /**
     * Built through the factory on first access so the injected repository can be passed in;
     * ViewModelProvider keeps the same instance across configuration changes.
     */
    override val viewModel: StoryUploadViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            StoryUploadViewModel(
                storyUploadRepository
            )
        })[StoryUploadViewModel::class.java]
    }

    /**
     * Binds activity_story_upload and sets the view model as its viewModel variable.
     */
    override val viewModelBinder: ActivityViewModelBinder<ActivityStoryUploadBinding> by lazy {
        ActivityViewModelBinder(
            this,
            R.layout.activity_story_upload,
            BR.viewModel
        )
    }

    private val activityBinding: ActivityStoryUploadBinding by lazy { getBinding() }

    /**
     * Observers and the upload click are wired before the extras are read, and handleExtras may
     * then finish the activity.
     */
    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        initObservers()
        handleExtras()
        setOnClickListeners()
    }

    /**
     * Assigned in handleExtras; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var storyFilePath: String

    /**
     * getRealSize fills the shared Point with the full display size, including system decoration
     * areas.
     */
    private fun getWindowSizeParams() =
        windowManager.defaultDisplay.getRealSize(windowSizeParams)

    private fun setOnClickListeners() {
        // The sheet receives whether each overlay already exists.
        activityBinding.btnAddElement.setOnClickListener {
            hideStoryTooltip()
            StoryElementsBottomSheetDialogFragment.newInstance(
                questionElementView != null,
                locationElementView != null
            ).show(supportFragmentManager, "StoryElementsBottomSheetDialogFragment")
        }
    }

    /**
     * A present path sets storyType and builds the preview; extras without the key finish the
     * activity. When the intent has no extras at all, this block does not run.
     */
    private fun handleExtras() {
        intent.extras?.let {
            if (it.containsKey(STORY_FILE_PATH)) {
                // The !! throws if the key maps to null.
                storyFilePath = it.getString(STORY_FILE_PATH)!!
                storyType = storyFilePath.getStoryType()
                initializeView()
            } else {
                finish()
            }
        }
    }

    private fun initializeView() {
        // getStoryType returns only PHOTO_STORY or VIDEO_STORY, so the else branch is there only
        // to make the when exhaustive over StoryTypes.
        when (storyType) {
            StoryTypes.PHOTO_STORY -> {
                viewModel.photoPreviewVisibility.set(View.VISIBLE)
                viewModel.videoPreviewVisibility.set(View.GONE)
                loadPhoto(storyFilePath)
            }
            StoryTypes.VIDEO_STORY -> {
                viewModel.photoPreviewVisibility.set(View.GONE)
                viewModel.videoPreviewVisibility.set(View.VISIBLE)
                // The player has to exist before loadVideo prepares it.
                initializePlayer()
                loadVideo(storyFilePath)
            }
            else -> Unit
        }

        // Tapping the whole boost row flips the switch, whose state is read at upload time.
        activityBinding.clBoostStory.setOnClickListener {
            activityBinding.scBoostStory.isChecked =
                !activityBinding.scBoostStory.isChecked
        }
        // Each showing bumps the stored count through showStoryTooltip.
        if (preferenceProvider.shouldShowStoryTooltip()) {
            showStoryTooltip()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Hide tooltip when the user touches the screen.
        hideStoryTooltip()
        return super.onTouchEvent(event)
    }

    private fun showStoryTooltip() {
        activityBinding.clStoryTooltip.visible = true
        preferenceProvider.incrementStoryTooltipShownCount()
    }

    /**
     * The check keeps an already hidden tooltip from being set again on every screen touch.
     */
    private fun hideStoryTooltip() {
        if (activityBinding.clStoryTooltip.visible) {
            activityBinding.clStoryTooltip.visible = false
        }
    }

    /**
     * Only the exact string SUCCESS passes false to the rich notification; any other reason passes
     * true.
     */
    override fun onPopOverDismissed(reason: String) {
        if (reason == "SUCCESS") {
            RichNotificationHelper.showViolationRichNotification(this, reason, false)
        } else {
            RichNotificationHelper.showViolationRichNotification(this, reason, true)
        }
    }

    /**
     * Besides the observers, this wires the upload button, which builds the overlay request and
     * picks which file path to send.
     */
    private fun initObservers() {
        activityBinding.btnUpload.setOnClickListener {
            // The progress bar is shown and progress reset to 0 before any branch, so a retry
            // after a suspension or credit failure starts from zero.
            showUploadProgressBar()

            storyUploadRepository.storyVideoUploadProgress.postValue(0)
            // When getExtension gives null, nothing is sent.
            val fileType = Uri.parse(storyFilePath).getExtension()
            fileType?.let {
                // Overlay positions are captured from the current layout before the file path is
                // chosen.
                val story = generateStoryElementsRequestInfo()
                if (storyType == StoryTypes.PHOTO_STORY) {
                    // WEBP photos are written to a new .jpeg file before upload.
                    if (fileType.equals(Bitmap.CompressFormat.WEBP.name, true)) {
                        // The fourth argument true is the same flag the oversize branch sets for
                        // its copy.
                        val tempFile =
                            filesDir.createDummyFile(Bitmap.CompressFormat.JPEG.name.lowercase())
                        tempFile.createFileFromImagePath(storyFilePath)
                        viewModel.checkSendStory(tempFile.path, activityBinding.scBoostStory.isChecked, story, true)
                        return@setOnClickListener
                    }
                    // The bitmap is decoded here only to read its width and height.
                    val photo = BitmapFactory.decodeFile(storyFilePath)
                    var isResizeStartedCheck: Boolean
                    // Photos larger than 1080x1920 are written to a resized copy first.
                    if (photo.width > 1080 || photo.height > 1920) {
                        // Example: a 1440x2560 photo exceeds both limits and goes through the
                        // copy, while a photo of exactly 1080x1920 is sent unchanged. The copy
                        // keeps the original extension.
                        val tempFile =
                            filesDir.createDummyFile(fileType)
                        tempFile.createFileFromImagePath(storyFilePath, fileType)
                        isResizeStartedCheck = true
                        viewModel.checkSendStory(tempFile.path, activityBinding.scBoostStory.isChecked, story, isResizeStartedCheck)
                    } else {
                        isResizeStartedCheck = false
                        viewModel.checkSendStory(
                            storyFilePath,
                            activityBinding.scBoostStory.isChecked,
                            story,
                            isResizeStartedCheck
                        )
                    }

                } else {
                    // Videos are sent from the original path with the flag false; compression
                    // state comes back through videoCompressLiveData.
                    viewModel.checkSendStory(
                        storyFilePath,
                        activityBinding.scBoostStory.isChecked,
                        story,
                        false
                    )
                }
            }
        }

        viewModel.backButtonClickLiveData.observe(this) {
            finish()
        }
        // Progress integers are shown with a leading percent sign, so 42 becomes %42.
        storyUploadRepository.storyVideoUploadProgress.observe(this) {
            viewModel.uploadProgress.set(it)
            viewModel.uploadProgressText.set("%$it")
        }

        // The flag is posted back to false so a redelivered true is not handled again. Refresh is
        // then signalled through SharedLiveData, and the success code goes back to the caller that
        // used startActivityForResult.
        storyUploadRepository.uploadFinished.observe(this) {
            if (it) {
                storyUploadRepository.uploadFinished.postValue(false)
                SharedLiveData.updateRefresh(true)
                setResult(IntentCodes.STORY_UPLOAD_SUCCESSFUL_RESULT_CODE)
                finish()
            }
        }

        // Mirrors uploadFinished: the flag is reset, then the activity closes with the failure
        // result code.
        storyUploadRepository.somethingWentWrongLiveData.observe(this) {
            if (it) {
                storyUploadRepository.somethingWentWrongLiveData.postValue(false)
                setResult(IntentCodes.STORY_UPLOAD_FAILED_RESULT_CODE)
                finish()
            }
        }

        // A disallowed share shows a long toast and closes without setting a result.
        viewModel.canShareStoryDisallowedActionLiveData.observe(this) {
            if (it) {
                Toast.makeText(
                    this,
                    getString(R.string.share_story_not_allowed),
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
        }

        // True starts the dot animation at once; false stops it and resets the text to %0.
        storyUploadRepository.videoCompressLiveData.observe(this) {
            if (it) {
                handler.post(runnable)
            } else {
                handler.removeCallbacks(runnable)
                viewModel.uploadProgressText.set("%0")
            }
        }


        // A suspension opens the violations sheet and brings back the upload button so the user
        // can retry.
        viewModel.storySuspensionLiveData.observe(this) {
            startViolationBottomSheet(it)
            hideUploadProgressBar()
        }

        // The flag is reset after the store is shown so the store does not open again on
        // redelivery.
        viewModel.insufficientCreditsLiveData.observe(this) {
            if (it) {
                StoreBottomSheet(this).show()
                hideUploadProgressBar()
                viewModel.insufficientCreditsLiveData.postValue(false)
            }
        }

        // The picture is loaded only while a question overlay exists; the image view is looked up
        // by id across the whole activity.
        viewModel.userProfilePictureLiveData.observe(this) {
            if (questionElementView != null) {
                findViewById<ShapeableImageView>(R.id.civ_question_element_image)?.let { imageView ->
                    Glide.with(imageView).load(it)
                        .placeholder(R.drawable.placeholder_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                }
            }
        }
    }

    /**
     * The upload row and the progress frame swap visibility; hideUploadProgressBar reverses it.
     */
    private fun showUploadProgressBar() {
        activityBinding.clUploadStory.visibility = View.GONE
        activityBinding.flUploadProgress.visibility = View.VISIBLE
    }

    private fun hideUploadProgressBar() {
        activityBinding.clUploadStory.visibility = View.VISIBLE
        activityBinding.flUploadProgress.visibility = View.GONE
    }

    /**
     * Positions and widths are stored as fractions of the root layout size. Example: with a
     * 1080x1920 root, an overlay at x 270, y 480 and width 540 gives position (0.25, 0.25) and
     * width 0.5.
     */
    private fun generateStoryElementsRequestInfo(): StoryElements {
        val parentDimens = Pair(
            activityBinding.clStoryUploadRoot.width,
            activityBinding.clStoryUploadRoot.height
        )

        // run makes the overlay view the receiver; the result is null when no question overlay
        // exists.
        val questionElement = questionElementView?.run {
            QuestionElement(
                PointF(
                    (this.x / parentDimens.first),
                    (this.y / parentDimens.second)
                ),
                (this.width / parentDimens.first.toFloat()),
                this.findViewWithTag<EditText>(EDIT_TEXT_TAG).text.toString()
            )
        }

        // The coordinates come from the last onAddOrEditLocation call.
        val locationElement = locationElementView?.run {
            LocationElement(
                PointF(
                    (this.x / parentDimens.first),
                    (this.y / parentDimens.second)
                ),
                (this.width / parentDimens.first.toFloat()),
                this.findViewWithTag<TextView>(TV_LOCATION_TAG).text.toString(),
                locationElementCoordinates
            )
        }

        return StoryElements(
            question = questionElement,
            location = locationElement
        )
    }

    /**
     * onAddOrEditLocation sets this before it creates the location view, so it is initialised
     * whenever locationElementView is non-null.
     */
    private lateinit var locationElementCoordinates: Coordinates

    /**
     * Nothing is shown when the suspension carries no violation; suspendedUntil may be null, while
     * createdAt is read directly.
     */
    private fun startViolationBottomSheet(suspension: Suspension) {
        suspension.violation?.run {
            ViolationsBottomSheetDialogFragment.newInstance(
                this.type,
                this.url,
                suspension.canRemoveViolation,
                false,
                this.suspendedUntil?.time,
                this.createdAt.time,
                this.id
            ).show(supportFragmentManager, "ViolationsBottomSheet")
        }
    }

    /**
     * Any path ending in mp4 is a video, and every other suffix, including webp and jpeg, is
     * treated as a photo; the check is case-sensitive.
     */
    private fun String.getStoryType(): StoryTypes {
        return if (this.endsWith("mp4")) {
            StoryTypes.VIDEO_STORY
        } else {
            StoryTypes.PHOTO_STORY
        }
    }

    /**
     * lateinit; onStop and onRestart check isInitialized, so photo stories never touch the player.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Repeat mode one loops the single preview, and the controller is hidden because the touch
     * listener below handles play and pause.
     */
    private fun initializePlayer() {
        val trackSelector = DefaultTrackSelector()
        val loadControl = DefaultLoadControl()
        val renderersFactory = DefaultRenderersFactory(this)
        exoPlayer = SimpleExoPlayer.Builder(this, renderersFactory).build()
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        activityBinding.suVideoPreview.player = exoPlayer
        activityBinding.suVideoPreview.hideController()
        // Pause while the preview is held down, resume on release.
        activityBinding.suVideoPreview.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    exoPlayer.playWhenReady = false
                }
                MotionEvent.ACTION_UP -> {
                    exoPlayer.playWhenReady = true
                    // performClick keeps accessibility click handling in step with the custom
                    // touch listener.
                    view.performClick()
                }
                MotionEvent.ACTION_CANCEL -> exoPlayer.playWhenReady = true
            }
            // Returning true consumes every event, so the player view never handles touches
            // itself.
            true
        }
    }

    /**
     * The player is stopped and released once the activity is no longer visible; the field keeps
     * the released instance until onRestart replaces it.
     */
    override fun onStop() {
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // The player released in onStop is rebuilt when the activity comes back.
        if (::exoPlayer.isInitialized) {
            // isInitialized stays true after release, so this branch runs only for video stories.
            initializePlayer()
            loadVideo(storyFilePath)
        }
    }

    /**
     * Removing the runnable stops the compress ticker from posting again once the activity is
     * gone.
     */
    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * Builds a progressive source for the local file path and starts playback as soon as it is
     * ready.
     */
    private fun loadVideo(storyUrl: String) {
        val userAgent = Util.getUserAgent(this, getString(R.string.app_name))
        val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)
        val videoSource = ProgressiveMediaSource.Factory(
            dataSourceFactory,
            DefaultExtractorsFactory()
        ).createMediaSource(
            MediaItem.fromUri(
                Uri.fromFile(
                    File(
                        storyUrl
                    )
                )
            )
        )

        // prepare(MediaSource) is the ExoPlayer overload that takes the source directly.
        exoPlayer.prepare(videoSource)
        exoPlayer.playWhenReady = true
    }

    /**
     * Caching is turned off in memory and on disk, so a reused path is not shown from a stale
     * cache entry.
     */
    private fun loadPhoto(storyUrl: String) {
        Glide.with(this).load(
            File(
                storyUrl
            )
        )
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(
                activityBinding.suPhotoPreview
            )
    }

    /**
     * Inflated without attaching so addView can insert it; it is then constrained to the guideline
     * and given drag listeners.
     */
    override fun onAddQuestion() {
        // TODO: Move to Data Binding
        questionElementView = layoutInflater.inflate(
            R.layout.item_story_element_question,
            activityBinding.clStoryUploadRoot,
            false
        )
        activityBinding.clStoryUploadRoot.addView(questionElementView)
        // The view is looked up by its layout id after it is added, because
        // resetStoryElementConstraints needs that id.
        resetStoryElementConstraints(findViewById<ZoomableConstraintLayout>(R.id.cl_story_element_question).id)
        // setTouchListeners reattaches listeners to both overlays, which replaces any listener
        // already on the location overlay.
        setTouchListeners()
        setQuestionElementViewLogics()
    }

    /**
     * Focusing the question text triggers its focus listener, which shows the editing controls.
     */
    override fun onEditQuestion() {
        questionElementView?.run {
            findViewWithTag<EditText>(EDIT_TEXT_TAG)?.requestFocus()
        }
    }

    /**
     * Coordinates are stored first; an existing overlay only has its label changed and keeps its
     * position.
     */
    override fun onAddOrEditLocation(name: String, coordinates: Coordinates) {
        locationElementCoordinates = coordinates
        if (locationElementView != null) {
            locationElementView?.run {
                this.findViewWithTag<TextView>(TV_LOCATION_TAG)?.text = name
            }
        } else {
            locationElementView = layoutInflater.inflate(
                R.layout.item_story_element_location,
                activityBinding.clStoryUploadRoot,
                false
            )
            locationElementView?.run {
                activityBinding.clStoryUploadRoot.addView(this)
                this.findViewWithTag<TextView>(TV_LOCATION_TAG)?.text = name
                resetStoryElementConstraints(this@StoryUploadActivity.findViewById<ZoomableConstraintLayout>(R.id.cl_story_element_location).id)
                setTouchListeners()
            }
        }
    }

    /**
     * Start and end are tied to the root and top and bottom to the guideline, which centres the
     * element horizontally and vertically on the guideline. clone copies the root's current
     * constraints so other children keep theirs.
     */
    private fun resetStoryElementConstraints(elementId: Int) {
        val constraintSet = ConstraintSet()
        val root = activityBinding.clStoryUploadRoot
        constraintSet.clone(root)
        constraintSet.connect(
            elementId,
            ConstraintSet.START,
            root.id,
            ConstraintSet.START
        )
        constraintSet.connect(
            elementId,
            ConstraintSet.END,
            root.id,
            ConstraintSet.END
        )
        constraintSet.connect(
            elementId,
            ConstraintSet.TOP,
            activityBinding.guideline.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            elementId,
            ConstraintSet.BOTTOM,
            activityBinding.guideline.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(root)
    }

    /**
     * The display size is refreshed before the listeners are created, because the drag bounds read
     * it.
     */
    private fun setTouchListeners() {
        getWindowSizeParams()

        // Each overlay gets its own listener and scale detector bound to that view.
        questionElementView?.let {
            it.setOnTouchListener(
                generateElementOnTouchListener(it)
            )
        }

        locationElementView?.let {
            it.setOnTouchListener(
                generateElementOnTouchListener(it)
            )
        }
    }

    /**
     * The edit text takes focus right away, so a new question opens in editing mode.
     */
    private fun setQuestionElementViewLogics() {
        val et: EditText? = questionElementView?.findViewWithTag(EDIT_TEXT_TAG)
        et?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> setEditTextHasFocusChanges(hasFocus) }
        et?.requestFocus()

        // Touches on the transparent view, which is visible only while editing, hide the keyboard
        // and clear focus; that hides the view again through setEditTextHasFocusChanges.
        activityBinding.vTransparent.setOnTouchListener { _, _ ->
            hideKeyboard()
            et?.clearFocus()
            true
        }

        // The picture arrives through userProfilePictureLiveData, which initObservers observes.
        viewModel.getUserProfilePicture()
    }

    private fun setEditTextHasFocusChanges(hasFocus: Boolean) {
        activityBinding.vTransparent.visible = hasFocus
        activityBinding.tvQuestionDone.visible = hasFocus

        // These views are hidden while the question is being edited.
        activityBinding.spfExitButton.visible = !hasFocus
        activityBinding.tvPreview.visible = !hasFocus
        activityBinding.btnAddElement.visible = !hasFocus

        // Only gaining focus changes the soft input mode; losing focus leaves it as it is.
        if (hasFocus) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * While an overlay is dragged, the delete target replaces the upload row.
     */
    private fun dragToDropVisible(mustVisible: Boolean) {
        activityBinding.clDragContainer.visible = mustVisible
        activityBinding.clUploadStory.visible = !mustVisible
    }

    /**
     * Compares element.y plus the measured height with the screen y of the target's top. Example:
     * an element at y 1500 with height 200 against a top of 1650 gives 1700 > 1650, so it
     * overlaps.
     */
    private fun isOverlappingWithDragToDelete(element: View): Boolean {
        val dragToDelete = activityBinding.tvDragToDelete
        dragToDelete.getLocationOnScreen(dragToDeleteLocationOnScreen)
        val dragToDeleteTopPos = dragToDeleteLocationOnScreen[1]
        return element.y + element.measuredHeight > dragToDeleteTopPos
    }

    /**
     * While the element overlaps the target, the target is highlighted and the element shrunk to
     * three quarters; otherwise both are reset.
     */
    private fun checkBackgroundDragToDelete(element: View) {
        fun setBackgroundUnselected() {
            activityBinding.tvDragToDelete.background = ResourcesCompat.getDrawable(
                this@StoryUploadActivity.resources,
                R.drawable.bg_drag_to_delete_unselected,
                null
            )

            element.scaleX = 1f
            element.scaleY = 1f
        }

        fun setBackgroundSelected() {
            activityBinding.tvDragToDelete.background =
                ResourcesCompat.getDrawable(
                    this@StoryUploadActivity.resources,
                    R.drawable.bg_drag_to_delete_selected,
                    null
                )

            element.scaleX = .75f
            element.scaleY = .75f
        }

        if (isOverlappingWithDragToDelete(element))
            setBackgroundSelected()
        else
            setBackgroundUnselected()
    }

    /**
     * On release over the target, the matching field is cleared by tag and the view is removed
     * from its parent, so the elements sheet offers that overlay again.
     */
    private fun checkShouldDeleteStoryElement(element: View) {
        if (isOverlappingWithDragToDelete(element)) {
            element.apply {
                when (tag) {
                    QUESTION_ELEMENT_TAG -> {
                        questionElementView = null
                    }
                    LOCATION_ELEMENT_TAG -> {
                        locationElementView = null
                    }
                }
            }
            (element.parent as ViewGroup).removeView(element)
        }
    }

    /**
     * One listener per element: ACTION_DOWN records the grip offset and shows the target,
     * ACTION_MOVE moves within bounds, and ACTION_UP checks for deletion and hides the target.
     */
    private fun generateElementOnTouchListener(element: View): View.OnTouchListener {
        val gestureDetectorCompat = generateScaleGestureDetector(element)
        return View.OnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    deltaX = event.rawX - (view.x)
                    deltaY = event.rawY - (view.y)
                    dragToDropVisible(true)
                    Timber.e("Action Down Recieved: Delta x:$deltaX, y:$deltaY, View x: ${view.x}, y: ${view.y}")
                }
                MotionEvent.ACTION_UP -> {
                    checkShouldDeleteStoryElement(view)
                    dragToDropVisible(false)
                    Timber.e("Action Up Recieved")
                }
                MotionEvent.ACTION_MOVE -> {
                    candidatePosX = event.rawX - deltaX
                    candidatePosY = event.rawY - deltaY

                    Timber.e(
                        "Action Move Recieved: " +
                                "CandidatePos x: $candidatePosX " +
                                "y: $candidatePosY, " +
                                "view mWidth: ${view.measuredWidth}, " +
                                "mHeight: ${view.measuredHeight}"
                    )

                    // Each axis is applied only if the whole view stays inside the display;
                    // otherwise the view keeps its place on that axis. Example: with a display
                    // width of 1080 and a view width of 400, x may range from 0 to 680, so a
                    // candidate of 700 is ignored.
                    if (candidatePosX + view.measuredWidth <= windowSizeParams.x)
                        if (candidatePosX >= 0) view.x = candidatePosX

                    if (candidatePosY + view.measuredHeight <= windowSizeParams.y)
                        if (candidatePosY >= 0) view.y = candidatePosY

                    // Uses the element captured when the listener was created, which is the same
                    // view that receives these touches.
                    checkBackgroundDragToDelete(element)
                }
            }
            // Every event, including those handled above, is fed to the detector so pinch scaling
            // works alongside dragging.
            gestureDetectorCompat.onTouchEvent(event)
            true
        }
    }

    /**
     * The cast requires each overlay root to be a ZoomableConstraintLayout and throws
     * ClassCastException otherwise.
     */
    private fun generateScaleGestureDetector(element: View): ScaleGestureDetector {
        return ScaleGestureDetector(
            this,
            CustomGestureListener(
                element as ZoomableConstraintLayout
            )
        )
    }

    // Cycles the compress text through one, two and three dots every second.
    var runnable: Runnable = object : Runnable {
        override fun run() {

            // Example: the first tick makes counter 1 and shows two dots, the next shows three,
            // and the third shows one.
            counter++

            val convertedText = when (counter % 3) {
                // The trailing spaces keep all three variants the same length.
                0 -> getString(R.string.story_upload_compress) + ".  "
                1 -> getString(R.string.story_upload_compress) + ".. "
                else -> getString(R.string.story_upload_compress) + "..."
            }
            viewModel.uploadProgressText.set(convertedText)

            // Reschedules itself each second; only removeCallbacks in the compress observer or in
            // onDestroy stops it.
            handler.postDelayed(this, 1000);
        }
    }

    companion object {
        /**
         * Key of the file path extra that handleExtras reads.
         */
        const val STORY_FILE_PATH = "storyFilePath"
        /**
         * Both starters use REFRESH_REQUEST_CODE, so the success or failure code set in
         * initObservers comes back to the fragment or activity that started this one.
         */
        fun startStoryUploadActivity(
            context: Context,
            fragment: Fragment,
            storyFilePath: String
        ) {
            val intent = Intent(context, StoryUploadActivity::class.java)
            intent.putExtra(STORY_FILE_PATH, storyFilePath)
            fragment.startActivityForResult(intent, IntentCodes.REFRESH_REQUEST_CODE)
        }

        fun startStoryUploadActivity(
            context: Context,
            activity: Activity,
            storyFilePath: String
        ) {
            val intent = Intent(context, StoryUploadActivity::class.java)
            intent.putExtra(STORY_FILE_PATH, storyFilePath)
            activity.startActivityForResult(intent, IntentCodes.REFRESH_REQUEST_CODE)
        }

        // Story Elements
        private const val QUESTION_ELEMENT_TAG = "cl_story_element_question"
        /**
         * The element tags are compared with the overlay root's view tag in
         * checkShouldDeleteStoryElement.
         */
        private const val LOCATION_ELEMENT_TAG = "cl_story_element_location"
        /**
         * EDIT_TEXT_TAG and TV_LOCATION_TAG find the child views by tag inside each overlay.
         */
        private const val EDIT_TEXT_TAG = "et_question"
        private const val TV_LOCATION_TAG = "tv_location_element"
    }
}
