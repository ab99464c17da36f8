/*
 * Shows one user's profile screen: a photo slider with reactions and boost controls, a details
 * list, story and live-stream rings, a follow button and a tab with a photo grid. onViewCreated
 * reads the "withId" argument and asks ProfileViewModel for profile details and private-call
 * permission. It then registers LiveData observers and click listeners, and each observer rewrites
 * views from the latest emission. Mutable fields such as userPhotos, sliderCurrentPosition,
 * profilePhotoId, isOwnProfile and followerCount carry state from one observer to the next, so the
 * order in which emissions arrive decides what is shown. Photo taps, a "photoId" argument and
 * Instagram photos all open ProfilePhotoSliderActivity with PHOTO_SLIDER_REQUEST_CODE, and
 * onActivityResult reloads details when the slider reports a change.
 */
package com.evviren.hola.app.mvvm.profile

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.response.BoostedPhotoResponseData
import com.evviren.hola.app.data.network.response.InstagramPhotos
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.mapToStreamActivityBundle
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.FragmentProfileBinding
import com.evviren.hola.app.extensions.currentFragment
import com.evviren.hola.app.extensions.setBackgroundDrawableRes
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.livestream.ViewerLiveStreamActivity
import com.evviren.hola.app.mvvm.profileedit.ProfileEditDependencyProvider
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository
import com.evviren.hola.app.mvvm.profileedit.ProfileEditViewModel
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockReportItem
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderActivity
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.ShareStoryDialogActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.provider.helper.EmojiHelper
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.provider.model.data.ProfileItem
import com.evviren.hola.app.provider.model.enums.GenderTypes
import com.evviren.hola.app.provider.model.enums.NotificationType
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Acts as the ReactionActions and media-click callback target for its adapters and reaction view,
 * and as the ProfileEditDependencyProvider for its own ProfileEditViewModel. The provider getters
 * build a new ResourceManager, ProfileEditRepository or SharedPrefRepository on every access.
 */
class ProfileFragment : BaseFragment(), ProfileDependencyProvider, ReactionActions, ProfileEditDependencyProvider,
    DIAware, ProfileMediaClickListener {

    /**
     * Kodein container taken from the hosting Android context; preferenceProvider resolves through
     * it on first use.
     */
    override val di: DI by di()

    /**
     * Must be injected before onViewCreated, which builds profileViewModel with it; an unset
     * lateinit throws there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated, so any callback that runs before the view exists would throw an
     * uninitialized-property exception.
     */
    internal lateinit var profileViewModel: ProfileViewModel

    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Built on first access, which happens in initObservers, with this fragment supplying its
     * repositories.
     */
    private val profileEditViewModel: ProfileEditViewModel by lazy { ProfileEditViewModel(this) }

    /**
     * Rows of the profile tab: follower count first, then about, job title, company and college
     * when non-empty, plus Instagram photos.
     */
    private var mAdapter: ProfileListAdapter = ProfileListAdapter(this)
    /**
     * Backs the three-column grid on the photos tab and keeps the current sort type.
     */
    private val profilePhotosAdapter = ProfilePhotosAdapter(this)
    /**
     * Copy of the photos currently in the slider; its size drives the progress bar, and equality
     * with a new emission decides whether the slider adapter is rebuilt.
     */
    private var userPhotos = ArrayList<PhotoResponse>()
    /**
     * Per-source one-shot flags, so navigateToPhotoIfNeeded opens the slider for the "photoId"
     * argument at most once per source for this fragment instance.
     */
    private var displayedPhoto = false
    private var displayedInstagramPhoto = false
    private var userPhotoUrl: String? = null
    /**
     * Id of the profile being shown, read from the "withId" argument; it stays empty when the
     * argument is missing.
     */
    internal var userId: String = ""
    /**
     * Local follower count; the follow observer adjusts it by one, and each profile-details
     * emission overwrites it from the server.
     */
    private var followerCount = 0
    private var isUserFollowed = false
    /**
     * Blocks repeat follow taps from the click until followLiveData answers.
     */
    private var isFollowInProgress = false
    private var firstScreenFromStory = true
    private var fromMultipleStory = false
    private var isOwnProfile = false
    /**
     * Recomputed on each user emission and in setPhotoReaction; it controls whether the reaction
     * view is visible.
     */
    private var canUserReact = false
    private var isPhotoBoosted = false
    /**
     * Makes the photos tab request media only on its first selection after the view is created;
     * onDestroyView resets it.
     */
    private var isProfileMediaObserved = false

    /**
     * Id of the photo that boostButton and boostedIcon boost, and the id showBoostState compares
     * boosted entries against; it stays empty until photos arrive.
     */
    private var profilePhotoId: String = ""

    private lateinit var binding: FragmentProfileBinding
    private var imageAdapter: ProfilePhotoSlider? = null
    /**
     * Last slider page reported to setImageProgressSlider; the photos observer uses it to choose
     * profilePhotoId and the reaction state.
     */
    private var sliderCurrentPosition = 0
    private var instagramPhotos: InstagramPhotos? = null
    /**
     * Logged-in user's id from userLiveData; it is null until that emits, and setPhotoReaction
     * treats null as "cannot react".
     */
    private var currentUserId: String? = null

    private val SOURCE_INSTAGRAM = "instagram"
    private val SOURCE_PROFILE = "profile"

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; any
     * result, whatever its code, reloads the profile details.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshProfileDetails()
    }

    /**
     * Each access builds a fresh ResourceManager bound to the current activity, so this getter
     * needs an attached fragment.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(requireActivity())

    override val profileEditRepository: ProfileEditRepository
        get() = ProfileEditRepository()

    override val sharedPrefRepository: SharedPrefRepository
        get() = SharedPrefRepository()

    /**
     * Inflation actually happens in onCreateView through view binding; this id only answers
     * BaseFragment.
     */
    override fun setLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment's ViewModelStore; because onDestroyView clears that store, a
        // recreated view gets a new ProfileViewModel and refetches.
        profileViewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        // Fills userId, which every request below needs, so it must run before them.
        getArgs()

        if (fromMultipleStory && firstScreenFromStory) {
            firstScreenFromStory = false
        } else {
            // Loads the profile and starts reacting to the boosted-photo list; showBoostState
            // hides all boost controls while that list is null.
            profileViewModel.getProfileDetails(userId)
            profileViewModel.boostedPhotosLiveData.observe(viewLifecycleOwner) { showBoostState(it) }
        }
        // The answer arrives on canMakePrivateCallLiveData and sets the video-call button state.
        profileViewModel.getCanMakePrivateCall(userId)

        with(binding) {
            // The reaction view reports taps back through onUserReaction.
            reactionsView.initActions(this@ProfileFragment)
        }
        // Observers are registered before the listeners and adapters are set up; emissions that
        // are already held are delivered once the view lifecycle is started.
        initObservers()
        initListeners()
        // Starts from an empty list, so the first photo emission differs from userPhotos and
        // triggers a full adapter rebuild.
        userPhotos.clear()
        // Interim slider adapter with no photos; the photos observer replaces it when content
        // arrives, and a tap opens the full-screen slider at the current page.
        imageAdapter = ProfilePhotoSlider(
            onPhotoClick = {
                hideBoostPhotoTooltipVisibility()
                startActivityForResult(
                    Intent(
                        requireActivity(),
                        ProfilePhotoSliderActivity::class.java
                    ).apply {
                        putExtras(
                            Bundle().apply {
                                // imageAdapter is read when the tap happens, so the extras hold
                                // the list of whichever adapter is current at that moment.
                                putParcelableArrayList("photo_extras", imageAdapter?.list)
                                putInt("current_item_position", binding.imageSlider.currentPagePosition)
                                putString("withId", userId)
                            }
                        )
                    },
                    IntentCodes.PHOTO_SLIDER_REQUEST_CODE
                )
            }
        )
        // The adapter is handed userPhotos while it is still empty; the photos observer fills the
        // slider later.
        imageAdapter!!.updatePhotos(userPhotos)
        binding.imageSlider.setSliderAdapter(imageAdapter!!)

        // Every page change hides the boost tooltip, moves the progress bar and reaction state to
        // the new page, and requests the profile details again.
        binding.imageSlider.setCurrentPageListener(object : HolaSliderHandle.CurrentPageListener {
            override fun onCurrentPageChanged(currentPosition: Int) {
                hideBoostPhotoTooltipVisibility()
                setImageProgressSlider(currentPosition)
                profileViewModel.getProfileDetails(userId)
            }
        })

        // Vertical list of the profile-tab rows built by the details observers.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter

        // Adds the two tabs and the photo grid; media photos load lazily on the first visit to the
        // photos tab.
        initProfileTabAndAdapter()

        // Sets the gift button from a stored preference once per view creation.
        checkContentManager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the store discards profileViewModel, so the next onViewCreated builds a fresh
        // one; the media flag reset makes the photos tab fetch again.
        viewModelStore.clear()
        isProfileMediaObserved = false
    }

    /**
     * Reacts to the photo on the current slider page: it sends the reaction, then animates it when
     * it differs from the stored one or clears the view when the same one is tapped again.
     * Reaction clicks stay disabled until photoReactionResponseLiveData answers. An index outside
     * the list or a missing adapter throws and is only logged, so nothing is sent.
     */
    override fun onUserReaction(reactionType: ReactionType) {
        try {
            val photos = imageAdapter!!.list
            val photoResponse = photos[binding.imageSlider.currentPagePosition]
            profileViewModel.sendPhotoReaction(photoResponse.id, reactionType, userId)
            if (photoResponse.reaction != reactionType.value) {
                binding.reactionsView.animateReactionActive(reactionType, binding.coordinator)
            } else {
                binding.reactionsView.deactivateReactions()
            }
            binding.reactionsView.setReactionsClickableFalse()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Maps the page to progress: with max 100 and 4 photos, page 1 gives 100 × 2 / 4 = 50. With no
     * photos the bar is empty, and with one it is full. Only two or more photos refresh the
     * reaction view; otherwise it keeps its earlier state.
     */
    internal fun setImageProgressSlider(currentPosition: Int = 0) {
        sliderCurrentPosition = currentPosition
        when (userPhotos.size) {
            0 -> binding.imageProgress.progress = 0
            1 -> binding.imageProgress.progress = binding.imageProgress.max
            else -> {
                binding.imageProgress.progress =
                    (binding.imageProgress.max.toFloat() * (currentPosition + 1) / userPhotos.size).roundToInt()
                setPhotoReaction(currentPosition)
            }
        }
    }

    /**
     * Only uploaded photos accept reactions. A position past the end of the adapter list gives
     * null and hides the reaction view. For uploaded photos canUserReact is recomputed from the
     * current user.
     */
    private fun setPhotoReaction(currentPosition: Int) {
        // Clears any highlighted reaction first, so a page without a stored reaction shows none.
        binding.reactionsView.deactivateReactions()

        val list = imageAdapter?.list ?: arrayListOf()
        val photosListSize = list.size
        val photoResponse: PhotoResponse? =
            if (photosListSize > currentPosition) {
                list[currentPosition]
            } else null

        if (photoResponse?.uploaded == true) {
            // Before userLiveData has emitted, currentUserId is null and reacting stays off, even
            // on someone else's uploaded photo.
            canUserReact = currentUserId != null && userId != currentUserId
            if (photoResponse.reaction != null) {
                binding.reactionsView.activateReaction(photoResponse.reaction!!)
            }
        } else {
            canUserReact = false
        }
        binding.reactionsView.visibility = if (canUserReact) View.VISIBLE else View.GONE
    }

    private fun initObservers() {
        // Compares the logged-in user with userId to switch between own-profile controls (edit
        // button, no follow or menu) and visitor controls (menu shown, edit hidden).
        profileViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            currentUserId = user.id
            canUserReact = userId != user.id
            with(binding) {
                if (userId == user.id) {
                    isOwnProfile = true
                    detailsButton.visibility = View.INVISIBLE
                    editProfileFab.visibility = View.VISIBLE
                    fabMenu.visibility = View.GONE
                    ivFollow.visibility = View.GONE
                    user.gender?.let {
                        // The gender string is matched case-insensitively: for example, "female"
                        // becomes FEMALE. Any unknown value falls back to NONE and hides the icon,
                        // while a null gender leaves the icon unchanged.
                        when (runCatching { GenderTypes.valueOf(it.uppercase(Locale.getDefault())) }.getOrDefault(GenderTypes.NONE)) {
                            GenderTypes.MALE -> {
                                genderIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_male_indicator
                                    )
                                )
                                genderIcon.visibility = View.VISIBLE
                            }
                            GenderTypes.FEMALE -> {
                                genderIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_female_indicator
                                    )
                                )
                                genderIcon.visibility = View.VISIBLE
                            }
                            GenderTypes.NONE -> {
                                genderIcon.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    isOwnProfile = false
                    editProfileFab.visibility = View.GONE
                    fabMenu.visibility = View.VISIBLE
                }
            }
        }

        // The store sheet opens only while an activity is attached; a false value does nothing.
        profileViewModel.insufficientCreditsNotification.observe(viewLifecycleOwner) { show ->
            if (show) activity?.let { StoreBottomSheet(it).show() }
        }

        profileViewModel.alreadyBoostedPhotoNotification
            .observe(viewLifecycleOwner) { cooldownTimer ->
                if (cooldownTimer > 0) {
                    RichNotification.setType(NotificationType.CAUTION)
                        .setTitle(getString(R.string.boost_failed))
                        .setText(getString(R.string.minutes_after, cooldownTimer))
                        .setId(2)
                        .show(requireActivity())
                }
            }

        profileViewModel.userNotFoundLiveData.observe(viewLifecycleOwner) { userNotFound ->
            if (userNotFound) {
                // Dismissing the dialog in any way, whether by the button, a back press or an
                // outside tap, finishes the hosting activity.
                AlertDialog.Builder(requireContext())
                    .setMessage(requireContext().getString(R.string.profile_user_not_found))
                    .setPositiveButton(
                        requireContext().getString(R.string.call_feature_ok_button)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setOnDismissListener { activity?.finish() }
                    .create()
                    .show()
                // Resetting to false keeps the dialog from showing again when the LiveData is
                // observed anew, for example after the view is recreated.
                profileViewModel.userNotFoundLiveData.postValue(false)
            }
        }

        profileViewModel.photosLiveData.observe(viewLifecycleOwner) {
            // An empty list shows nothing. Index 0 is the avatar for the collapsed toolbar and
            // the story preview.
            userPhotoUrl = (it.firstOrNull() ?: return@observe).url
            with(binding) {
                // Circle-cropped avatar for the collapsed toolbar, cached on disk and showing a
                // placeholder while loading.
                Glide.with(conversationDetailImageView)
                    .load(it[0].url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply((RequestOptions().placeholder(R.drawable.placeholder_img)))
                    .into(conversationDetailImageView)
                // Boost targets the photo on the current page, falling back to the first one; for
                // example, page 3 with 2 photos picks photo 0.
                profilePhotoId = (it.getOrNull(sliderCurrentPosition) ?: it[0]).id
                // A newly added observer receives the boosted list that is already held, so boost
                // controls are re-evaluated against the new profilePhotoId.
                this@ProfileFragment.profileViewModel.boostedPhotosLiveData.observe(viewLifecycleOwner) { ids ->
                    showBoostState(ids)
                }
                Glide.with(storyProfilePreview)
                    .load(userPhotoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply((RequestOptions().placeholder(R.drawable.placeholder_img)))
                    .into(storyProfilePreview)
                // Compares element by element, so an emission with the same photos keeps the
                // existing adapter and page.
                if (userPhotos != it) {
                    // Copies the emitted items instead of keeping the emitted list, so later
                    // emissions compare against this snapshot.
                    userPhotos.clear()
                    userPhotos.addAll(it)
                    imageAdapter = ProfilePhotoSlider(
                        onPhotoClick = {
                            hideBoostPhotoTooltipVisibility()
                            startActivityForResult(
                                Intent(
                                    requireActivity(),
                                    ProfilePhotoSliderActivity::class.java
                                ).apply {
                                    putExtras(
                                        Bundle().apply {
                                            putParcelableArrayList("photo_extras", imageAdapter?.list)
                                            putInt("current_item_position", binding.imageSlider.currentPagePosition)
                                            putString("withId", userId)
                                        }
                                    )
                                },
                                IntentCodes.PHOTO_SLIDER_REQUEST_CODE
                            )
                        }
                    )

                    // Setting a new adapter resets the slider; the listener set here requests
                    // details before it updates progress.
                    binding.imageSlider.setSliderAdapter(imageAdapter!!)
                    binding.imageSlider.setCurrentPageListener(object : HolaSliderHandle.CurrentPageListener {
                        override fun onCurrentPageChanged(currentPosition: Int) {
                            hideBoostPhotoTooltipVisibility()
                            this@ProfileFragment.profileViewModel.getProfileDetails(userId)
                            setImageProgressSlider(currentPosition)
                        }
                    })
                }
                // Runs even when the list is unchanged, so per-photo data such as reactions in a
                // new emission reaches the slider.
                imageAdapter?.updatePhotos(it)
                // Re-applies reaction visibility for the remembered page against the refreshed
                // list.
                setPhotoReaction(sliderCurrentPosition)

                // Photos are ready at this point, so a "photoId" argument can now open the
                // full-screen slider.
                navigateToPhotoIfNeeded(SOURCE_PROFILE)
            }
        }

        // For someone else's profile, a live stream takes priority over stories: the ring turns
        // into a live tag that opens the stream viewer. Otherwise setStoryContainer picks the
        // story ring.
        profileViewModel.profileDetailsLiveData.observe(viewLifecycleOwner) { user ->
            if (user.hasLiveStream && !isOwnProfile) {
                binding.ivLiveTag.visibility = View.VISIBLE
                binding.storyProfileContainer.visibility = View.VISIBLE
                binding.storyProfileAddButton.visibility = View.GONE
                binding.storyProfileContainer.setBackgroundDrawableRes(R.drawable.story_circle_not_viewed)
                binding.storyProfileContainer.setOnClickListener {
                    // A live stream without streamUser makes the ring clickable but leaves taps
                    // without effect.
                    user.streamUser?.let { streamer ->
                        ViewerLiveStreamActivity.start(
                            requireContext(),
                            streamer.mapToStreamActivityBundle()
                        )
                    }
                }
            } else {
                setStoryContainer(user.hasStory)
            }
            user.user.let { profileUser ->
                with(binding) {
                    conversationTitleTextView.text = profileUser.username
                    username.text = profileUser.username
                    // A null or empty highlight list hides the section; initHighlightsAdapter also
                    // hides it when every story is deleted.
                    if (user.highlightedStories.isNullOrEmpty()) {
                        rlHighlightedStories.visibility = View.GONE
                    } else {
                        initHighlightsAdapter(user.highlightedStories)
                        highlightedStoriesRecyclerView.adapter?.notifyDataSetChanged()
                    }
                    if (!profileUser.countryCode.isNullOrEmpty()) {
                        // A locale with an empty language and only the country gives a display
                        // name in the device's language and a flag emoji; for example, "DE" gives
                        // the name for Germany.
                        val locale = Locale("", profileUser.countryCode)
                        countryTextView.text = locale.getDisplayCountry()
                        countryFlagTextField.text = EmojiHelper.locale2emoji(locale)
                    }
                    profileUser.gender.let { gender ->
                        runCatching {
                            when (GenderTypes.valueOf(gender.uppercase(Locale.getDefault()))) {
                                GenderTypes.MALE -> {
                                    genderIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_male_indicator
                                        )
                                    )
                                    genderIcon.visibility = View.VISIBLE
                                }
                                GenderTypes.FEMALE -> {
                                    genderIcon.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_female_indicator
                                        )
                                    )
                                    genderIcon.visibility = View.VISIBLE
                                }
                                GenderTypes.NONE -> {
                                    genderIcon.visibility = View.GONE
                                }
                            }
                        }.onFailure {
                            genderIcon.visibility = View.GONE
                        }
                    }
                    // The server count replaces any local follow adjustments each time details
                    // arrive.
                    followerCount = user.followerCount
                    if (!isOwnProfile) {
                        ivFollow.visibility = View.VISIBLE
                    }

                    // Also sets isUserFollowed, which the follow observer reads to decide the
                    // direction of the next toggle.
                    if (user.followed) {
                        activateFollowButton()
                    } else {
                        deactivateFollowButton()
                    }

                    // Rebuilds the rows from scratch on each emission, so repeated emissions never
                    // stack duplicate rows.
                    mAdapter.clearProfileItems()
                    mAdapter.addProfileItem(
                        ProfileItem(
                            getString(R.string.followers_with_count, followerCount),
                            R.drawable.ic_follower_count,
                        )
                    )

                    if (!profileUser.about.isNullOrEmpty()) {
                        mAdapter.addProfileItem(
                            ProfileItem(
                                profileUser.about,
                                R.drawable.ic_call_about,
                            )
                        )
                    }

                    if (!profileUser.jobTitle.isNullOrEmpty()) {
                        mAdapter.addProfileItem(
                            ProfileItem(
                                profileUser.jobTitle,
                                R.drawable.ic_call_job,
                            )
                        )
                    }

                    if (!profileUser.company.isNullOrEmpty()) {
                        mAdapter.addProfileItem(
                            ProfileItem(
                                profileUser.company,
                                R.drawable.ic_call_company,
                            )
                        )
                    }

                    if (!profileUser.college.isNullOrEmpty()) {
                        mAdapter.addProfileItem(
                            ProfileItem(
                                profileUser.college,
                                R.drawable.ic_call_college,
                            )
                        )
                    }
                    // Instagram photos are requested only for connected users; they arrive on
                    // instagramPhotosLiveData.
                    if (profileUser.instagramConnection) {
                        this@ProfileFragment.profileViewModel.getInstagramPhotos(profileUser.id)
                    }
                }
            }
        }

        // A true value means the toggle succeeded; the direction comes from isUserFollowed before
        // the change. For example, with the user not followed and 10 followers, true gives 11 and
        // the followed style.
        profileViewModel.followLiveData.observe(viewLifecycleOwner) {
            isFollowInProgress = false
            // false is a failed request, which changes nothing.
            if (!it) return@observe
            if (!isUserFollowed) {
                followerCount += 1
                activateFollowButton()
            } else {
                followerCount -= 1
                deactivateFollowButton()
            }
            // Replaces only the follower row instead of rebuilding the whole list.
            setFollowerCountInAdapter()
        }

        // The observer ignores values; it only keeps an active observer on this LiveData while the
        // view exists.
        profileViewModel.isUserProfileReadyLiveData.observe(viewLifecycleOwner) { }

        // With a message, a confirmation popup shows for 1.5 s and the photo keeps the returned
        // reaction; without one, the photo's reaction is cleared. Clicks are re-enabled only when
        // data is present.
        profileViewModel.photoReactionResponseLiveData.observe(viewLifecycleOwner) {
            it.data?.let { data ->
                data.message?.let { message ->
                    val window = showDialog()
                    // Closes the popup after 1500 ms unless the user already dismissed it.
                    Handler().postDelayed(
                        {
                            if (window.isShowing) {
                                window.dismiss()
                            }
                        }, 1500
                    )
                    imageAdapter?.setReaction(
                        message.photoReaction?.photoId,
                        message.photoReaction?.type
                    )
                } ?: run {
                    imageAdapter?.setReaction(data.photoReaction?.photoId, null)
                }
                binding.reactionsView.setReactionsClickableTrue()
            }
        }

        // Shows the connect button only on other users' profiles; a tap opens the authorization
        // page in the embedded WebView.
        profileViewModel.instagramPhotosLiveData.observe(viewLifecycleOwner) { instagramPhotos ->
            mAdapter.setConnectVisible(!isOwnProfile)
            mAdapter.setConnectButtonClickListener {
                showWebView("https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_APP_ID&redirect_uri=https://backend.example/api/v1/instagram/auth&scope=user_profile,user_media&response_type=code")
            }
            mAdapter.setInstagramPhotos(instagramPhotos)
            // Takes the username from the header text, which the details observer fills, so it
            // depends on that emission having arrived first.
            mAdapter.setUsername(binding.username.text.toString())
            // Kept so onClickInstagramPhoto and navigateToPhotoIfNeeded can open the slider over
            // these photos.
            this.instagramPhotos = instagramPhotos

            navigateToPhotoIfNeeded(SOURCE_INSTAGRAM)
        }

        // Profile edit view model
        profileEditViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            // Rebuilds the rows from the edited user without the follower row, then redraws the
            // whole list.
            with(mAdapter) {
                clearProfileItems()
                if (!it.data.user.about.isNullOrEmpty()) {
                    addProfileItem(
                        ProfileItem(
                            it.data.user.about!!,
                            R.drawable.ic_call_about,
                        )
                    )
                }

                if (!it.data.user.jobTitle.isNullOrEmpty()) {
                    addProfileItem(
                        ProfileItem(
                            it.data.user.jobTitle!!,
                            R.drawable.ic_call_job,
                        )
                    )
                }

                if (!it.data.user.company.isNullOrEmpty()) {
                    addProfileItem(
                        ProfileItem(
                            it.data.user.company!!,
                            R.drawable.ic_call_company,
                        )
                    )
                }

                if (!it.data.user.college.isNullOrEmpty()) {
                    addProfileItem(
                        ProfileItem(
                            it.data.user.college!!,
                            R.drawable.ic_call_college,
                        )
                    )
                }

                notifyDataSetChanged()
            }
        }

        // Replaces the slider's photos with newly uploaded avatars and moves the progress bar back
        // to page 0.
        profileEditViewModel.uploadedAvatarsLiveData
            .observe(viewLifecycleOwner) { photos ->
                userPhotos.clear()
                userPhotos.addAll(photos)
                imageAdapter?.notifyDataSetChanged()
                setImageProgressSlider()
            }
        // After a successful Instagram connection, opens a new fragment for the logged-in user's
        // own profile.
        profileEditViewModel.instagramConnectionLiveData
            .observe(viewLifecycleOwner) { success ->
                if (success) {
                    showOwnProfile()
                }
            }

        // Shows the boosted progress straight after a boost succeeds; elapsedTime and duration are
        // asserted non-null.
        profileViewModel.boostPhotoLiveData.observe(viewLifecycleOwner) {
            it.data?.let { data ->
                data.boostedPhoto?.let { boostedPhoto ->
                    boostedState(boostedPhoto.elapsedTime!!, boostedPhoto.duration!!)
                }
            }
        }

        profileViewModel.canMakePrivateCallLiveData
            .observe(viewLifecycleOwner) { canMakeCall ->
                disablePrivateCall(canMakeCall)
            }

        // true means sorting by date and false by popularity; the grid adapter applies the same
        // flag.
        profileViewModel.sortTypeLiveData.observe(viewLifecycleOwner) {
            binding.tvSortTypePhoto.text = getString(
                if (it) {
                    R.string.date
                } else {
                    R.string.popularity
                }
            )
            profilePhotosAdapter.changeSortType(it)
        }

        // An empty result swaps the grid for the "no photo" view; up to 9 photos fit without "see
        // more", and for example 12 photos keep it visible.
        profileViewModel.profileMediaPhotosLiveData.observe(viewLifecycleOwner) { photos ->
            binding.apply {
                if (photos.isEmpty()) {
                    clPhotos.visibility = View.GONE
                    clNoPhoto.visibility = View.VISIBLE
                } else if (photos.size <= 9) {
                    tvSeeMore.visibility = View.GONE
                }
                profilePhotosAdapter.setItems(photos)
            }
        }
    }

    /**
     * With no story, only the owner who may share stories sees an add ring that opens the share
     * dialog, and everyone else sees no ring. With a story, the ring shows the avatar, uses the
     * viewed or not-viewed style, and opens the story player for userId.
     */
    private fun setStoryContainer(hasStory: Int) {
        if (hasStory == StoryViewTypes.NO_STORY.key) {
            val canShareStory = preferenceProvider.getCanShareStory()
            if (isOwnProfile && canShareStory) {
                binding.storyProfileContainer.visibility = View.VISIBLE
                binding.storyProfileAddButton.visibility = View.VISIBLE
                binding.storyProfileContainer.setBackgroundDrawableRes(R.drawable.story_circle_no_story)
                binding.storyProfileContainer.setOnClickListener {
                    showAddStoryDialog()
                }
            } else {
                binding.storyProfileContainer.visibility = View.GONE
            }
        } else {
            binding.storyProfileContainer.visibility = View.VISIBLE
            binding.storyProfileAddButton.visibility = View.GONE
            // The preview is loaded only once the photos observer has set userPhotoUrl; before
            // that it keeps its earlier image.
            userPhotoUrl?.let {
                Glide.with(binding.storyProfilePreview)
                    .load(it)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply((RequestOptions().placeholder(R.drawable.placeholder_img)))
                    .into(binding.storyProfilePreview)
            }
            if (hasStory == StoryViewTypes.VIEWED.key) {
                binding.storyProfileContainer.setBackgroundDrawableRes(R.drawable.story_circle_viewed)
            } else {
                binding.storyProfileContainer.setBackgroundDrawableRes(R.drawable.story_circle_not_viewed)
            }
            binding.storyProfileContainer.setOnClickListener {
                SinglePersonStoryHolderActivity.startStoryPlayer(
                    requireActivity(),
                    this,
                    userId
                )
            }
        }
    }

    /**
     * Drops deleted stories first; storyIds keeps the same order as the adapter list, so a tapped
     * position indexes straight into it.
     */
    private fun initHighlightsAdapter(dataSet: List<Story>) {
        val list = dataSet.filter { !it.deleted }
        val storyIds = list.map { it.id }
        if (storyIds.isEmpty()) {
            binding.rlHighlightedStories.visibility = View.GONE
        } else {
            binding.rlHighlightedStories.visibility = View.VISIBLE
            binding.highlightedStoriesRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.highlightedStoriesRecyclerView.adapter =
                HighlightRecyclerViewAdapter(
                    list,
                    object : RecyclerViewItemClickListener<HighlightRecyclerViewAdapter.CustomViewHolder> {
                        override fun onItemClick(
                            viewHolder: HighlightRecyclerViewAdapter.CustomViewHolder,
                            position: Int
                        ) {
                            // Opens the player at the tapped story and passes a copy of all
                            // visible highlight ids.
                            MultiStoryHolderActivity.startStoryPlayer(
                                activity?.supportFragmentManager?.currentFragment as ProfileFragment,
                                storyIds[position],
                                ArrayList(storyIds)
                            )
                        }
                    }
                )
        }
    }

    private fun initListeners() {
        binding.run {
            // Fully collapsed, where |offset| reaches totalScrollRange (for example -600 with a
            // range of 600), shows the compact title and avatar and hides the slider. Any other
            // offset shows the slider instead.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    photoLayout.visibility = View.VISIBLE
                    conversationTitleTextView.visibility = View.VISIBLE
                    conversationDetailImageView.visibility = View.VISIBLE
                    imageSlider.visibility = View.INVISIBLE
                } else if (verticalOffset == 0) {
                    photoLayout.visibility = View.GONE
                    conversationTitleTextView.visibility = View.GONE
                    conversationDetailImageView.visibility = View.GONE
                    imageSlider.visibility = View.VISIBLE
                } else {
                    photoLayout.visibility = View.GONE
                    conversationTitleTextView.visibility = View.GONE
                    conversationDetailImageView.visibility = View.GONE
                    imageSlider.visibility = View.VISIBLE
                }
            })

            // Opens a two-item menu: the first opens the report-reason dialog, and the second
            // reports without a reason and then runs the activity's block handling.
            detailsButton.setOnClickListener {
                BlockAndReportDialogFragment.newInstance(
                    listOf(
                        BlockReportItem(
                            getString(R.string.block_block),
                            ReportUnmatchType.UNMATCH.icon
                        ) {
                            showReportUserDialog(userId)
                        },
                        BlockReportItem(
                            getString(R.string.block_and_report),
                            ReportUnmatchType.REPORT.icon
                        ) {
                            this@ProfileFragment.profileViewModel.report(userId)
                            // isAdded keeps the activity call from running after the fragment has
                            // left its activity.
                            if (isAdded) (activity!! as ProfileActivity).onBlockButtonClicked()
                        }
                    )
                ).show(childFragmentManager, "")
            }
            backButton.setOnClickListener {
                (activity!! as ProfileActivity).onBackPressed()
            }
            editProfileFab.setOnClickListener {
                (activity!! as ProfileActivity).startProfileEditScreen()
            }
            playButton.setOnClickListener {
                (activity!! as ProfileActivity).onGameButtonClicked()
            }
            messageButton.setOnClickListener {
                (activity!! as ProfileActivity).onMessageButtonClicked()
            }
            giftButton.setOnClickListener {
                (activity!! as ProfileActivity).onGiftButtonClicked()
            }
            videoCallButton.setOnClickListener {
                (activity!! as ProfileActivity).onVideoCallButtonClicked()
            }
            // Only one follow request may be in flight; taps while it is pending are ignored.
            ivFollow.setOnClickListener {
                if (!isFollowInProgress) {
                    isFollowInProgress = true
                    this@ProfileFragment.profileViewModel.followUser(userId)
                }
            }

            // The boost button and the boosted icon both boost profilePhotoId, the photo on the
            // current page.
            boostButton.setOnClickListener {
                hideBoostPhotoTooltipVisibility()
                this@ProfileFragment.profileViewModel.boostPhoto(profilePhotoId)
            }

            boostedIcon.setOnClickListener {
                hideBoostPhotoTooltipVisibility()
                this@ProfileFragment.profileViewModel.boostPhoto(profilePhotoId)
            }

            // The sheet opens with the grid's current sort flag.
            llSortType.setOnClickListener {
                ProfileSortTypeBottomSheetDialog.newInstance(
                    profilePhotosAdapter.getIsSortTypeDate()
                ).show(childFragmentManager, "")
            }

            // Expands the grid only after its photos are loaded; until then the tap changes
            // nothing.
            tvSeeMore.setOnClickListener {
                if (profilePhotosAdapter.isPhotosInitialized()) {
                    profilePhotosAdapter.seeAllItems()
                    binding.tvSeeMore.visibility = View.GONE
                }
            }
        }
    }

    /**
     * When the first-view flag is set, it records the view with applyFirstViewOwnProfile and
     * returns true; otherwise it returns false.
     */
    private fun shouldShowBoostPhotoTooltip(): Boolean {
        val sharedPrefRepository = SharedPrefRepository()
        return if (sharedPrefRepository.isFirstViewOwnProfile()) {
            sharedPrefRepository.applyFirstViewOwnProfile()
            true
        } else {
            false
        }
    }

    /**
     * Keeps isUserFollowed in step with the button style, because the follow observer toggles
     * based on it.
     */
    private fun activateFollowButton() {
        isUserFollowed = true
        binding.ivFollow.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_followed
            )
        binding.ivFollow.setImageResource(R.drawable.ic_followed)
    }

    private fun deactivateFollowButton() {
        isUserFollowed = false
        binding.ivFollow.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_profile_follow
            )
        binding.ivFollow.setImageResource(R.drawable.ic_follow)
    }

    /**
     * Builds the follower row text from followerCount and hands it to the adapter's
     * changeFollowProfileItem.
     */
    private fun setFollowerCountInAdapter() {
        mAdapter.changeFollowProfileItem(
            ProfileItem(
                getString(R.string.followers_with_count, followerCount),
                R.drawable.ic_follower_count
            )
        )
    }

    private fun showAddStoryDialog() {
        ShareStoryDialogActivity.startShareStoryDialog(requireContext(), this)
    }

    /**
     * The chosen reason goes with the report; afterwards the activity's block handling runs only
     * while the fragment is attached.
     */
    private fun showReportUserDialog(withId: String) {
        requireContext().getReportDialog { reportReasonAllowedValue ->
            profileViewModel.report(withId, reportReasonAllowedValue)
            if (isAdded) (activity!! as ProfileActivity).onBlockButtonClicked()
        }.show()
    }

    internal fun hideBoostPhotoTooltipVisibility() {
        binding.apply {
            if (boostPhotoTooltipRectangle.visibility == View.VISIBLE) {
                boostPhotoTooltipRectangle.visibility = View.GONE
            }
        }
    }

    /**
     * A missing "withId" falls back to an empty id and is logged; later requests still run with
     * that empty id.
     */
    private fun getArgs() {
        userId = requireArguments().getString("withId") ?: ""
        if (userId == "") {
            Timber.e("null withId error")
        }
    }

    /**
     * Opens the slider at the "photoId" argument once per source. The flag is set even when there
     * is no photoId, so later emissions from that source never navigate. The Instagram source
     * passes the details adapter's Instagram photos, and the profile source passes the slider
     * list.
     */
    private fun navigateToPhotoIfNeeded(sourceIntent: String) {
        val photoId = requireArguments().getString("photoId")

        if (sourceIntent == SOURCE_INSTAGRAM) {
            if (displayedInstagramPhoto) return
            displayedInstagramPhoto = true
        } else {
            if (displayedPhoto) return
            displayedPhoto = true
        }

        photoId?.let {
            startActivityForResult(
                Intent(
                    requireActivity(),
                    ProfilePhotoSliderActivity::class.java
                ).apply {
                    putExtras(
                        Bundle().apply {
                            putParcelableArrayList(
                                "photo_extras",
                                if (sourceIntent == SOURCE_INSTAGRAM) mAdapter.getInstagramPhotos() else imageAdapter?.list
                            )
                            putString("photo_id", photoId)
                            putString("withId", userId)
                        }
                    )
                },
                IntentCodes.PHOTO_SLIDER_REQUEST_CODE
            )
        }
    }

    /**
     * When the content-manager preference is set, the gift button shows a passive icon and stops
     * taking clicks.
     */
    private fun checkContentManager() {
        if (!preferenceProvider.getContentManager()) {
            binding.giftButton.apply {
                setImageResource(R.drawable.profile_gift_button)
                isClickable = true
            }
        } else {
            binding.giftButton.apply {
                setImageResource(R.drawable.ic_profile_gift_button_passive)
                isClickable = false
            }
        }
    }

    /**
     * true enables the video-call button and false shows it as passive and unclickable.
     */
    private fun disablePrivateCall(canMakePrivateCall: Boolean) {
        if (canMakePrivateCall) {
            binding.videoCallButton.apply {
                setImageResource(R.drawable.profile_video_call_button)
                isClickable = true
            }
        } else {
            binding.videoCallButton.apply {
                setImageResource(R.drawable.ic_profile_video_call_button_passive)
                isClickable = false
            }
        }
    }

    /**
     * Returns the shown popup so the caller can dismiss it later. The parent is the first child of
     * the activity's content view, and a background drawable is set so touches outside can dismiss
     * it.
     */
    private fun showDialog(): PopupWindow {
        val root = requireActivity().findViewById<ViewGroup>(android.R.id.content)
            .getChildAt(0) as ViewGroup
        val dialogView = requireActivity().layoutInflater.inflate(R.layout.reaction_sent_dialog, root, false)

        val dialogWidth =
            requireActivity().resources.getDimension(R.dimen.reaction_sent_width).toInt()
        val dialogHeight =
            requireActivity().resources.getDimension(R.dimen.reaction_sent_height).toInt()

        val popupWindow = PopupWindow(dialogView, dialogWidth, dialogHeight, true)
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true

        // Centering example: slider left 0 and right 1080 with a 400 px popup gives x = (1080 + 0
        // − 400) / 2 = 340.
        val sliderRect = Rect()
        binding.imageSlider.getGlobalVisibleRect(sliderRect)
        popupWindow.animationStyle = R.style.ShowHideFromCenter
        // Centers the popup over the visible area of the image slider
        popupWindow.showAtLocation(
            root,
            Gravity.NO_GRAVITY,
            (sliderRect.right + sliderRect.left - dialogWidth) / 2,
            (sliderRect.top + sliderRect.bottom - dialogHeight) / 2
        )

        return popupWindow
    }

    /**
     * Shows the WebView in place of the toolbar and watches each history update for an
     * authorization code in the redirect.
     */
    private fun showWebView(url: String) {
        val webSettings: WebSettings = binding.igWebView.settings
        webSettings.builtInZoomControls = true
        webSettings.javaScriptEnabled = true

        val holaWebViewClient: WebViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // Skips null URLs and the initial authorization page itself, which carries no
                // code.
                if (url == null || url == "https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_APP_ID&redirect_uri=https://backend.example/api/v1/instagram/auth&scope=user_profile,user_media&response_type=code") {
                    return
                }
                // The authorization code may be nested inside a redirect URL passed as "u"
                var code = Uri.parse(Uri.decode(url)).getQueryParameter("u")
                // For example, a URL ending in "?code=abc" has no "u" and gives "abc" directly;
                // when "u" is present, its decoded value is parsed for "code".
                if (code == null) {
                    code = Uri.parse(Uri.decode(url)).getQueryParameter("code")
                } else {
                    code = Uri.parse(Uri.decode(code)).getQueryParameter("code")
                }
                // Only a found code sends it to the profile edit ViewModel and swaps back to the
                // toolbar; otherwise the WebView stays open.
                if (code != null) {
                    profileEditViewModel.sendInstagramCode(code)
                    binding.toolbar.visibility = View.VISIBLE
                    binding.igWebView.visibility = View.GONE
                }
            }
        }
        binding.igWebView.webViewClient = holaWebViewClient
        binding.igWebView.loadUrl(url)

        binding.igWebView.visibility = View.VISIBLE
        binding.toolbar.visibility = View.GONE
    }

    /**
     * A null list hides every boost control. An empty list shows the boost button and may show the
     * first-visit tooltip. Otherwise entries are scanned in order: a non-matching entry shows the
     * plain boost button, and an entry matching profilePhotoId shows the boosted progress and
     * stops the scan.
     */
    internal fun showBoostState(boostedPhotos: List<BoostedPhotoResponseData>?) {
        if (boostedPhotos == null) {
            binding.apply {
                boostedIcon.visibility = View.GONE
                boostButton.visibility = View.GONE
                boostedBottom.visibility = View.GONE
            }
        } else {
            if (boostedPhotos.isNotEmpty()) {
                for (photo in boostedPhotos) {
                    if (photo.photoId == profilePhotoId) {
                        boostedState(photo.elapsedTime!!, photo.duration!!)
                        break
                    } else {
                        boostState()
                    }
                }
            } else {
                boostState()
                if (shouldShowBoostPhotoTooltip()) showBoostPhotoTooltip()
            }
        }
    }

    private fun showBoostPhotoTooltip() {
        // The tooltip stays until a touch on the listed views or a boost or slider action hides
        // it.
        binding.boostPhotoTooltipRectangle.visibility = View.VISIBLE
        binding.apply {
            // Returning false lets each touch on these views reach normal handling after
            // performClick; the first touch hides the tooltip.
            coordinator.setOnTouchListener { v, _ ->
                v.performClick()
                hideBoostPhotoTooltipVisibility()
                false
            }
            imageSliderField.setOnTouchListener { v, _ ->
                v.performClick()
                hideBoostPhotoTooltipVisibility()
                false
            }
            nestedScrollView.setOnTouchListener { v, _ ->
                v.performClick()
                hideBoostPhotoTooltipVisibility()
                false
            }
            constraintLayout.setOnTouchListener { v, _ ->
                v.performClick()
                hideBoostPhotoTooltipVisibility()
                false
            }
            constraintLayout.setOnTouchListener { v, _ ->
                v.performClick()
                hideBoostPhotoTooltipVisibility()
                false
            }
        }
    }

    /**
     * Target of activityLauncher; reloads the same profile.
     */
    private fun refreshProfileDetails() {
        profileViewModel.getProfileDetails(userId)
    }

    /**
     * Progress and max are floats in the same unit; for example, elapsed 30 with duration 120
     * fills a quarter of the bar.
     */
    private fun boostedState(elapsedTime: Float, duration: Float) {
        binding.boostedIcon.visibility = View.VISIBLE
        binding.boostButton.visibility = View.GONE
        binding.boostedBottom.visibility = View.VISIBLE
        binding.boostedRemainTime.progress = elapsedTime
        binding.boostedRemainTime.max = duration
        isPhotoBoosted = true
    }

    private fun boostState() {
        binding.boostButton.visibility = View.VISIBLE
        binding.boostedIcon.visibility = View.GONE
        binding.boostedBottom.visibility = View.GONE
    }

    /**
     * Resets the Instagram connection LiveData, then pushes a new ProfileFragment for
     * currentUserId onto the back stack. A null currentUserId becomes an empty userId in getArgs.
     */
    private fun showOwnProfile() {
        val bundle = Bundle()
        profileEditViewModel.resetInstagramLiveData()
        bundle.putString("withId", currentUserId)
        (activity as ProfileActivity).addFragment(
            ProfileFragment().apply {
                arguments = bundle
            },
            R.id.mainFrameLayout,
            addToBackStack = true
        )
    }

    /**
     * Ignored until Instagram photos have arrived; otherwise it opens the slider at the tapped
     * index.
     */
    override fun onClickInstagramPhoto(position: Int) {
        if (instagramPhotos == null) return
        startActivityForResult(
            Intent(
                requireActivity(),
                ProfilePhotoSliderActivity::class.java
            ).apply {
                putExtras(
                    Bundle().apply {
                        putParcelableArrayList("photo_extras", instagramPhotos!!.photos)
                        putInt("current_item_position", position)
                        putString("withId", userId)
                    }
                )
            },
            IntentCodes.PHOTO_SLIDER_REQUEST_CODE
        )
    }

    /**
     * Any request returning the banned code runs the activity's block handling. A changed-data
     * result from the slider reloads details. REFRESH_REQUEST_CODE reloads, when userId is set,
     * and passes REFRESH_RESULT_CODE on to this activity's caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == IntentCodes.PROFILE_BANNED_RESULT_CODE && isAdded) {
            (activity!! as ProfileActivity).onBlockButtonClicked()
        }
        if (requestCode == IntentCodes.PHOTO_SLIDER_REQUEST_CODE && resultCode == IntentCodes.PHOTO_SLIDER_DATA_CHANGED_RESULT_CODE && userId != "") {
            Timber.d("onActivityResult with request code: $requestCode getProfileDetails with userId: $userId")
            profileViewModel.getProfileDetails(userId)
        }

        if (requestCode == IntentCodes.REFRESH_REQUEST_CODE) {
            if (userId != "") {
                Timber.d("onActivityResult with request code: $requestCode getProfileDetails with userId: $userId")
                profileViewModel.getProfileDetails(userId)
            }
            requireActivity().setResult(IntentCodes.REFRESH_RESULT_CODE)
        }
    }

    /**
     * Details are requested with the current userId before the arguments are read again.
     */
    fun refreshUserAfterEdit() {
        profileViewModel.getProfileDetails(userId)
        getArgs()
    }

    /**
     * Sets up the profile tab (index 0) and the photos tab (index 1); clearing the tooltip text
     * removes the long-press tooltip from both. Both backgrounds share one rounded white drawable
     * with radius 15.
     */
    private fun initProfileTabAndAdapter() {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setAttributes(
            requireContext(), com.evviren.hola.app.R.color.white, 15f
        )
        binding.bgPhoto.background = gradientDrawable
        binding.clNoPhoto.background = gradientDrawable
        binding.tabLayout.run {
            addTab(
                binding.tabLayout.newTab()
                    .setIcon(R.drawable.profile_icon)
                    .setTag(null)
                    .setText(getString(R.string.profile_title))
            )
            addTab(
                binding.tabLayout.newTab()
                    .setIcon(R.drawable.photo_icon)
                    .setTag(null)
                    .setText(getString(R.string.photos))
            )
            TooltipCompat.setTooltipText(
                binding.tabLayout.getTabAt(0)!!.view,
                null
            )
            TooltipCompat.setTooltipText(
                binding.tabLayout.getTabAt(1)!!.view,
                null
            )

            binding.apply {
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // The selected icon takes the accent tint. Tab 0 shows the details list, and
                    // any other tab shows the media section, fetching it only on the first visit.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        tab.icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            requireContext().getColor(R.color.tab_indicator_color_profile),
                            BlendModeCompat.SRC_IN
                        )
                        if (tab.position == 0) {
                            recyclerView.visibility = View.VISIBLE
                            clMedia.visibility = View.GONE
                        } else {
                            if (!isProfileMediaObserved) {
                                this@ProfileFragment.profileViewModel.getProfileMediaPhotos(userId)
                            }
                            isProfileMediaObserved = true
                            recyclerView.visibility = View.GONE
                            clMedia.visibility = View.VISIBLE
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        tab.icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            requireContext().getColor(R.color.profile_views_item_info),
                            BlendModeCompat.SRC_IN
                        )
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
            }
        }

        // Three-column grid for the photos tab.
        binding.rvPhotos.layoutManager = GridLayoutManager(
            context,
            3
        )
        binding.rvPhotos.adapter = profilePhotosAdapter
    }

    /**
     * Ignored until media photos have loaded; it opens the slider list at the tapped grid photo's
     * id.
     */
    override fun clickItem(position: Int) {
        if (profileViewModel.profileMediaPhotosLiveData.value != null) {
            startActivityForResult(
                Intent(
                    requireActivity(),
                    ProfilePhotoSliderActivity::class.java
                ).apply {
                    putExtras(
                        Bundle().apply {
                            putParcelableArrayList("photo_extras", imageAdapter?.list)
                            putString("photo_id", profilePhotosAdapter.photos[position].photoId)
                            putString("withId", userId)
                        }
                    )
                },
                IntentCodes.PHOTO_SLIDER_REQUEST_CODE
            )
        }
    }

    companion object {
        const val STORY_VIDEO_MAX_DURATION = 15

        /**
         * Wraps the given arguments, which must include "withId" and may include "photoId".
         */
        fun newInstance(arguments: Bundle): ProfileFragment {
            return ProfileFragment().apply {
                this.arguments = arguments
            }
        }

        enum class STORY_MEDIA_DESTINATION { LIBRARY, CAMERA }
    }
}
