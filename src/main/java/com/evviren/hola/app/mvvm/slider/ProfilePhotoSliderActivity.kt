/*
 * Shows a swipeable full-screen pager of one user's photos, passed in through the intent, and lets
 * the viewer react to, report and boost the photo on screen. onCreate wires the back and more
 * buttons. onViewModelCreated then reads the extras, builds the slider and registers observers on
 * the repository and view model. Each page change updates the seek bar, the view model's current
 * item, the reaction buttons and the boost controls, so imageAdapter, canUserReact and
 * boostPhotoId always describe the visible page. A sent reaction disables the reaction buttons
 * until a repository LiveData reports back.
 */
package com.evviren.hola.app.mvvm.slider

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.response.BoostedPhotoResponseData
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.databinding.ActivityProfilePhotoSliderBinding
import com.evviren.hola.app.extensions.setStartDrawable
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.profile.HolaSliderHandle
import com.evviren.hola.app.mvvm.profile.PhotoSlider
import com.evviren.hola.app.mvvm.profile.ReactionActions
import com.evviren.hola.app.mvvm.profile.ReactionType
import com.evviren.hola.app.mvvm.reactions.ReactionsFragment
import com.evviren.hola.app.mvvm.report.AfterReportBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.report.BlockReportItem
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.provider.helper.ApplicationHelper
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.provider.model.enums.NotificationType
import kotlin.math.roundToInt

class ProfilePhotoSliderActivity : BaseActivity<ProfilePhotoSliderViewModel>(),
    ReactionActions,
    ProfilePhotoSliderDependencyProvider, BlockOrCancelDialogInterface {

    /**
     * Alias of the activity, used as the lifecycle owner when registering observers in
     * initBoostPhoto.
     */
    private val activity = this
    override val profilePhotoSliderRepository by lazy { ProfilePhotoSliderRepository() }
    override val resourceManager by lazy { ResourceManager(this) }

    /**
     * Filled from the repository's userLiveData; it is compared with userId to decide whether
     * reaction and report controls are shown.
     */
    var currentUserId: String = ""
     /**
      * Owner of the photos, read from the "withId" extra; used for reactions, boosting, profile
      * details and reporting.
      */
     var userId: String =""
    /**
     * Set true by setPhotoReaction only for an uploaded photo, then narrowed by the userLiveData
     * observer.
     */
    private var canUserReact: Boolean =false
    private lateinit var userName: String
    private var imageAdapter: PhotoSlider? = null

    private val reactionsView by lazy { binding.ppsaReactionView }
    private val moreButton by lazy { binding.ppsaMoreButton }
    private val boostButton by lazy { binding.boostButton }
    private val boostProgressBar by lazy { binding.boostProgressBar }
    private val boostStateButton by lazy { binding.boostState }
    private var bottomSheetDialogFragment: BlockAndReportDialogFragment? = null
    /**
     * Photo id of the visible page, kept in a field so the single boostedPhotosLiveData observer
     * always checks the latest page.
     */
    private var boostPhotoId: String = ""
    /**
     * Guards initBoostPhoto so its observers are registered once, on the first page shown.
     */
    private var boostObserversAdded = false

    /**
     * Returns a route to ReactionsFragment only when the back stack is empty, which stops a second
     * copy being stacked. The bundle gets counts, photo id and current user id only when the view
     * model has a current item; otherwise it is empty.
     */
    override val reactionsNavigation: SiblingFragmentNavigation? get() =
        if (supportFragmentManager.backStackEntryCount == 0) {
            val bundle = Bundle()
            viewModel.currentItem?.let {
                bundle.putParcelable(REACTION_COUNTS, it.reactionCounts)
                bundle.putString(PHOTO_ID, it.photo.id)
                bundle.putString(
                    CURRENT_USER_ID,
                    currentUserId
                )
            }
            SiblingFragmentNavigation(
                ReactionsFragment::class.java,
                bundle,
                R.id.ppsa_main_holder,
                false,
                0
            )
        } else
            null

    /**
     * Choosing the reaction the photo already has clears it (updateReaction with null), while any
     * other choice replaces it; the request is sent in both cases. Buttons stay unclickable until
     * the reaction or feature-not-supported observer re-enables them. The result code is set even
     * without a current item.
     */
    override fun onUserReaction(reactionType: ReactionType) {
        viewModel.currentItem?.let {
            viewModel.sendPhotoReaction(it.photo.id, reactionType,userId)
            if (it.photo.reaction != reactionType.value) {
                reactionsView.animateReactionActive(reactionType, binding.ppsaMainHolder)
                viewModel.updateReaction(it.photo.id, it.photo.reaction, reactionType.value)
            } else {
                reactionsView.deactivateReactions()
                viewModel.updateReaction(it.photo.id, it.photo.reaction, null)
            }
            reactionsView.setReactionsClickableFalse()
        }
        setResult(IntentCodes.PHOTO_SLIDER_DATA_CHANGED_RESULT_CODE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        reactionsView.initActions(this)

        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_up,
            R.anim.slide_out_down
        )

        // Calls the superclass back handling directly rather than this activity's.
        binding.ppsaBackButton.setOnClickListener {
            super.onBackPressed()
        }
        // Any sheet still referenced is dismissed before a fresh one replaces the reference, so
        // repeated taps do not stack sheets.
        moreButton.setOnClickListener {
            bottomSheetDialogFragment?.dismiss()
            bottomSheetDialogFragment = getBlockAndReportDialogFragment()
            bottomSheetDialogFragment?.show(
                supportFragmentManager,
                ""
            )

        }
    }

    private fun getBlockAndReportDialogFragment(): BlockAndReportDialogFragment =

        BlockAndReportDialogFragment.newInstance(
            listOf(
                BlockReportItem(
                    getString(R.string.discover_report_photo_title),
                    ReportUnmatchType.REPORT.icon,
                    View.OnClickListener {
                        // Reports whichever photo the slider shows at the moment of the tap, not
                        // the one shown when the sheet opened.
                        val photo = imageAdapter?.list?.get(binding.ppsaSliderView.currentPagePosition)
                        photo?.id?.let {
                            viewModel.reportPhoto(it)
                        }
                    })
            )
        )

    /**
     * handleExtras runs before the observers are registered, so the slider and current position
     * exist first; it may finish the activity.
     */
    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        handleExtras()
        initializeObservers()
    }

    private fun initializeObservers() {
        profilePhotoSliderRepository.photoReactionCountResult.observe(this, Observer {
            viewModel.updateReactionCounts(it.first, it.second)
        })

        // With a message, a confirmation popup is shown for 1500 ms and the adapter takes the
        // reaction type from the message. Without one, the adapter's reaction for that photo is
        // cleared. Either way the reaction buttons become clickable again.
        profilePhotoSliderRepository.getPhotoReactionLiveData().observe(this, Observer {
            it?.apply {
                message?.let { message ->
                    val viewDialog = showDialog()
                    Handler().postDelayed({
                        // The popup can already be closed by an outside touch, so it is dismissed
                        // only if still showing.
                        if (viewDialog.isShowing) {
                            viewDialog.dismiss()
                        }
                    }, 1500L)

                    imageAdapter?.apply {
                        setReaction(
                            message.photoReaction?.photoId,
                            message.photoReaction?.type
                        )
                    } ?: Unit
                } ?:
                imageAdapter?.apply { setReaction(photoReaction?.photoId, null ) }

                reactionsView.setReactionsClickableTrue()
            }
        })

        // Only a true value resets the buttons; false is ignored.
        profilePhotoSliderRepository.getFeatureNotSupportedLiveData().observe(this, Observer {
            if (it) {
                reactionsView.deactivateReactions()
                reactionsView.setReactionsClickableTrue()
            }

        })
        profilePhotoSliderRepository.userLiveData.observe(this, Observer {
            // For example, if the current photo is uploaded but the loaded user has the same id as
            // userId, reactions are hidden while reporting stays hidden too.
            canUserReact = userId != it.id && canUserReact
            viewModel.reactionsViewVisibilityObservableField.set(canUserReact)
            viewModel.reportViewVisibilityObservableField.set(userId != it.id)
            currentUserId=it.id
        })

        viewModel.getPhotoReportNotificationLiveData().observe(this, Observer {
            displayAfterReportBottomDialog()
        })

        viewModel.getBanUserResponseLiveData().observe(this, Observer {
            if (it)
                ApplicationHelper.triggerRestart(this)
        })
        viewModel.userDetailsLiveData.observe(this, Observer { response ->
            userName = response.user.username
        })

    }

    /**
     * Centres a popup over ppsaMainHolder's visible screen area. With a rect of left 0, right
     * 1080, top 200, bottom 1800 and a 600 by 300 popup, x = (1080 + 0 - 600) / 2 = 240 and y =
     * (200 + 1800 - 300) / 2 = 850. The dimensions are truncated to whole pixels by toInt.
     */
    private fun showDialog(): PopupWindow {
        val layout =
            (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        val customView = layoutInflater.inflate(
            R.layout.reaction_sent_dialog,
            layout,
            false
        )
        val popupWidth = resources.getDimension(R.dimen.reaction_sent_width).toInt()
        val popupHeight = resources.getDimension(R.dimen.reaction_sent_height).toInt()
        val popupWindow = PopupWindow(customView, popupWidth, popupHeight, true)

        // Together with isOutsideTouchable, a background drawable lets taps outside close the
        // popup.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        val rect = Rect()
        binding.ppsaMainHolder.getGlobalVisibleRect(rect)
        popupWindow.animationStyle = R.style.ShowHideFromCenter
        popupWindow.showAtLocation(
            layout,
            Gravity.NO_GRAVITY,
            (rect.right + rect.left - popupWidth) / 2,
            (rect.top + rect.bottom - popupHeight) / 2
        )
        return popupWindow
    }

    /**
     * Needs both PHOTO_EXTRAS and "withId"; a null "withId" value throws. A start position must
     * lie in 0 until the list size: with 3 photos, position 3 or -1 finishes the activity.
     * Otherwise PHOTO_ID selects the first photo with that id. The returns inside apply leave
     * handleExtras itself, so every successful path skips the final finish.
     */
    private fun handleExtras() {
        intent?.extras?.apply {
            if (containsKey(PHOTO_EXTRAS) && containsKey("withId")) {
                val photoModels =
                    getParcelableArrayList<PhotoResponse>(
                        PHOTO_EXTRAS
                    )?.map { PhotoSliderItemViewModel.of(it) }
                userId = getString("withId")!!
                if (containsKey(CURRENT_ITEM_POSITION)) {
                    val currentPosition = getInt(CURRENT_ITEM_POSITION)
                    if (photoModels.isNullOrEmpty()) {
                        finish()
                        return
                    }
                    currentPosition.apply {
                        if (this < 0) {
                            finish()
                            return
                        } else if (this >= photoModels!!.size) {
                            finish()
                            return
                        }
                    }
                    photoModels?.apply {
                        setPhotos(this, currentPosition)
                    } ?: finish()
                    viewModel.currentItemPositionLiveData.postValue(currentPosition)
                    return
                } else if (containsKey(PHOTO_ID)) {
                    val photoId = getString(PHOTO_ID)
                    photoModels?.apply {
                        val position =
                            indexOfFirst { it.photo.id == photoId }
                        if (position != -1) {
                            setPhotos(this, position)
                            viewModel.currentItemPositionLiveData.postValue(position)
                            return
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
        finish()
    }

    /**
     * Photos go both into the view model and into a new adapter that holds their PhotoResponse
     * objects, whose list later serves index lookups.
     */
    private fun setPhotos(photos: List<PhotoSliderItemViewModel>, currentPagePosition: Int) {
        viewModel.photos.addAll(photos)
        imageAdapter = PhotoSlider({}, true).apply {
            updatePhotos(photos.map { it.photo })
        }
        // The seek bar consumes every touch, so it only indicates position and cannot be dragged.
        binding.ppsaSeekBar.setOnTouchListener { _, _ -> true }
        binding.ppsaSliderView.setSliderAdapter(imageAdapter!!)
        binding.ppsaSliderView.setCurrentPageListener(object :
            HolaSliderHandle.CurrentPageListener {
            override fun onCurrentPageChanged(currentPosition: Int) {
                // Progress is (position + 1) * 100 / count, rounded: with 3 photos page 0 gives 33
                // and page 2 gives 100.
                binding.ppsaSeekBar.progress = (((currentPosition + 1) * 100).toFloat() / (
                        imageAdapter?.count ?: 0)).roundToInt()
                viewModel.onCurrentPageChanged(currentPosition)
                setPhotoReaction(currentPosition)

            }
        })

        binding.ppsaSliderView.setCurrentPagePosition(currentPagePosition)

        // For position 0 the same three updates the page listener performs are run here directly.
        if (currentPagePosition == 0) {
            binding.ppsaSeekBar.progress =
                (((currentPagePosition + 1) * 100).toFloat() / (imageAdapter?.count ?: 0)).roundToInt()
            viewModel.onCurrentPageChanged(currentPagePosition)
            setPhotoReaction(currentPagePosition)
        }
    }

    /**
     * Clears the reaction buttons, then re-activates the photo's stored reaction only when
     * uploaded is true. Null or false blocks reacting and hides the count.
     */
    private fun setPhotoReaction(currentPosition: Int) {
        reactionsView.deactivateReactions()
        val photo = imageAdapter!!.list[currentPosition]
        initBoostPhoto(photo.id)
        photo.uploaded.let {
            if (it != null && it != false) {
                canUserReact = true
                photo.reaction?.let {
                    reactionsView.activateReaction(it)
                }
            } else {
                canUserReact = false
                viewModel.reactionsCountVisibilityObservableField.set(false)
            }
        }
    }

    /**
     * Called on every page change: it requests profile details again and rebinds the boost button
     * to this photo id. The first call registers the observers; later calls redraw from the cached
     * boosted-photos value instead.
     */
    private fun initBoostPhoto(photoId: String) {
        viewModel.getProfileDetails(userId)

        boostPhotoId = photoId
        if (boostObserversAdded) {
            viewModel.boostedPhotosLiveData.value?.let { showBoostState(it, photoId) }
        } else {
            viewModel.boostedPhotosLiveData.observe(activity, Observer {
                showBoostState(it, boostPhotoId)
            })
        }
        boostButton.setOnClickListener {
            viewModel.boostPhoto(photoId)
        }

        if (boostObserversAdded) return
        boostObserversAdded = true

        viewModel.boostPhotoLiveData.observe(this, Observer {
            // A successful boost switches straight to the boosted display; elapsedTime and
            // duration must both be non-null.
            it.data?.boostedPhoto?.let { boostData ->  boostedState(boostData.elapsedTime!!.toInt(), boostData.duration!!.toInt())}
        })

        viewModel.alreadyBoostedPhotoNotification.observe(activity, Observer {
            // The value is a minute count shown in the failure text; zero or less shows nothing.
            if (it > 0) {
                RichNotification.setType(NotificationType.CAUTION)
                    .setTitle(getString(R.string.boost_failed))
                    .setText(getString(R.string.minutes_after, it))
                    .setId(2)
                    .show(this)
            }
        })

        viewModel.insufficientCreditsNotification.observe(this, Observer {
            if (it)
                StoreBottomSheet(this).show()
        })


    }

    /**
     * A null list hides all boost controls. If any entry matches photoId, the boosted display is
     * shown with that entry's timing. An empty or non-matching list shows the plain boost state.
     */
    private fun showBoostState(boostedPhotos: List<BoostedPhotoResponseData>?, photoId: String) {
        if (boostedPhotos == null) {
            boostStateButton.visibility = View.GONE
            boostButton.visibility = View.GONE
            boostProgressBar.visibility = View.GONE
        } else if (!boostedPhotos.isNullOrEmpty()) {
            for (photo in boostedPhotos) {
                if (photo.photoId == photoId) {
                    boostedState(photo.elapsedTime!!.toInt(), photo.duration!!.toInt())
                    return
                }
                boostState()
            }
        } else boostState()
    }

    /**
     * The progress bar is scaled to the boost duration: duration 60 with elapsed time 15 fills a
     * quarter.
     */
    private fun boostedState(elapsedTime: Int, duration: Int) {
        boostStateButton.setText(resources.getString(R.string.profile_boosted_photo))
        boostStateButton.setStartDrawable(R.drawable.boosted)
        boostButton.visibility = View.VISIBLE
        boostProgressBar.max = duration
        boostProgressBar.progress = elapsedTime
        binding.boostBottomBg.visibility = View.VISIBLE
        boostProgressBar.visibility = View.VISIBLE
    }

    private fun boostState() {
        boostStateButton.setText(resources.getString(R.string.profile_boost_photo))
        boostStateButton.setStartDrawable(R.drawable.boost)
        boostButton.visibility = View.VISIBLE
        boostProgressBar.progress = 0
        binding.boostBottomBg.visibility = View.GONE
        boostProgressBar.visibility = View.GONE
    }

    /**
     * Reports the profile owner rather than a single photo.
     */
    override fun onBlockButtonClicked() {
        viewModel.report(userId)
    }

    override fun onCancelButtonClicked() {
        // Only a sheet still attached to the fragment manager is dismissed.
        bottomSheetDialogFragment?.takeIf { it.isAdded }?.dismiss()

    }

    /**
     * Keys for the intent extras read in handleExtras and for the bundle built for
     * ReactionsFragment.
     */
    companion object {
        const val PHOTO_EXTRAS = "photo_extras"
        const val CURRENT_ITEM_POSITION = "current_item_position"
        const val PHOTO_ID = "photo_id"
        const val REACTION_COUNTS = "reaction_counts"
        const val CURRENT_USER_ID = "current_user_id"
    }

    override val viewModel by lazy { ProfilePhotoSliderViewModel(this) }
    override val viewModelBinder: ActivityViewModelBinder<ActivityProfilePhotoSliderBinding> by lazy {
        ActivityViewModelBinder<ActivityProfilePhotoSliderBinding>(
            this,
            R.layout.activity_profile_photo_slider,
            BR.viewModel
        )
    }
    /**
     * Views at the top of the class are reached through this binding lazily, on first use.
     */
    private val binding by lazy { getBinding() as ActivityProfilePhotoSliderBinding }

    /**
     * userName must already be set by userDetailsLiveData, since reading the lateinit field
     * earlier throws.
     */
    private fun displayAfterReportBottomDialog() {
        val bottomSheetDialogFragment = AfterReportBottomSheetDialogFragment.newInstance(userName)
        bottomSheetDialogFragment.show(supportFragmentManager, "")
    }
}
