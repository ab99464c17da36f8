/*
 * Builds the settings screen: the user's photo, name, id, credits, gifts, follower, following and
 * violation counts, a promo slot, and entry points to many other screens. onViewCreated must
 * create the view model first, because the view setup and the observers both read it; it then
 * wires the click handlers and registers the LiveData observers. onResume and onVisibilityEvent
 * each ask the view model to reload the same data. The binding and the socket subscription live
 * only from onCreateView to onDestroyView, which disposes the subscriptions and then drops the
 * binding.
 */
package com.evviren.hola.app.mvvm.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.codemybrainsout.ratingdialog.RatingDialog
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.SettingsPromoType
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentSettingsBinding
import com.evviren.hola.app.extensions.newIntent
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.mvvm.appsettings.AppSettingsActivity
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.contactusform.ContactUsDialogFragment
import com.evviren.hola.app.mvvm.follow.FollowListActivity
import com.evviren.hola.app.mvvm.gifts.GiftsActivity
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationActivity
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.app.mvvm.privacy.PrivacyActivity
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsActivity
import com.evviren.hola.app.mvvm.profileedit.ProfileEditActivity
import com.evviren.hola.app.mvvm.store.StoreActivity
import com.evviren.hola.app.mvvm.story.ShareStoryDialogActivity
import com.evviren.hola.app.mvvm.story.history.StoryHistoryActivity
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.mvvm.violations.ViolationsActivity
import com.evviren.hola.app.mvvm.webview.WebViewActivity
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.provider.model.enums.NotificationType
import io.reactivex.disposables.CompositeDisposable
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance
import timber.log.Timber

class SettingsFragment : BaseFragment(), DIAware, ViewPagerFocusChangeListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; binding uses !!, so touching it outside
     * that window throws.
     */
    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * The Kodein container comes from the AndroidX di() delegate, and preferenceProvider is
     * resolved from it on first use.
     */
    override val di by di()
    private val preferenceProvider: PreferenceProvider by instance()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var settingsViewModel: SettingsViewModel

    /**
     * Holds the socket subscription made in initializeViewAttributes, and is cleared in
     * onDestroyView so a late emission cannot reach a nulled binding.
     */
    private val socketCompositeDisposable = CompositeDisposable()

    /**
     * Filled only by the userLiveData observer; read by the profile click handlers and by
     * getProfileDetails.
     */
    private var userId: String? = null
    /**
     * Taken from the profile observer and passed to GiftsActivity as the "photoUrl" extra.
     */
    private var photoUrl: String? = null

    /**
     * Cached from the count observers, so the follow list screens open with the last value that
     * was shown.
     */
    private var followerCount = 0
    private var followingCount = 0

    /**
     * Set from profileLiveData in initializeObservers.
     */
    private var countryCode: String? = null

    /**
     * Holds the privacy dialog from the latest click; every click replaces it with a new instance.
     */
    private var bottomSheet: PrivacyAndTermsBottomDialogFragment? = null

    /**
     * Only logs the focus change; nothing on the screen reacts to it.
     */
    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, and onDestroyView clears the store, so each
        // new view gets a fresh SettingsViewModel.
        settingsViewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        initializeViewAttributes()
        initializeObservers()
        // userId is still null on a first view, because its observer has not run yet, so only the
        // contact check is requested then. After refreshFragment rebuilds the view on the same
        // instance, the earlier id is reused.
        getProfileDetails()
    }

    override fun onVisibilityEvent() {
        // Runs the same reload as onResume: photo, gift settings, credits, both follow counts and
        // violations, then the rate button and the promo.
        super.onVisibilityEvent()
        settingsViewModel.getPhotoUrl()
        settingsViewModel.getGiftSettings()
        settingsViewModel.getCreditCount()
        settingsViewModel.getFollowerCount()
        settingsViewModel.getFollowingCount()
        settingsViewModel.getViolationsCount()
        shouldShowRateButton()
        setSettingsPromo()
    }

    override fun onResume() {
        super.onResume()
        settingsViewModel.getPhotoUrl()
        settingsViewModel.getGiftSettings()
        settingsViewModel.getCreditCount()
        settingsViewModel.getFollowerCount()
        settingsViewModel.getFollowingCount()
        settingsViewModel.getViolationsCount()
        shouldShowRateButton()
        setSettingsPromo()
    }

    private fun shouldShowRateButton(){
        // The rate row is shown only when the view model's getAskForReview returns true.
        binding.rate.visible = settingsViewModel.getAskForReview()
    }

    private fun setSettingsPromo(){
        val googleAdUnderSettings = preferenceProvider.getGoogleAdsUnderSettings()
        // The promo shows only when the preference holds an entry and its appName is one of
        // SettingsPromoType.promoTypes; otherwise the container is hidden.
        if (googleAdUnderSettings != null && SettingsPromoType.promoTypes.contains(googleAdUnderSettings.appName)){
            binding.flPromo.visible = true
            childFragmentManager.commit {
                // replace keeps a single promo child in fl_promo, even though this runs on every
                // resume and visibility event.
                replace(R.id.fl_promo, SettingsPromoFragment.newInstance(googleAdUnderSettings.appName, googleAdUnderSettings.URL))
            }
        } else {
            binding.flPromo.visible = false
        }
    }

    private fun initializeViewAttributes() {



        // The version text is a fixed string passed into the R.string.version format.
        binding.version.text = getString(R.string.version, "4.2.9")

        setToolbar()

        binding.tvUserid.text = preferenceProvider.getUserId()

        binding.apply {
            storyProfileAddButton.setVisibility(true)

            profilePhotoContainer.setOnClickListener {
                ShareStoryDialogActivity.startShareStoryDialog(requireContext(),this@SettingsFragment)
            }

            editProfileLayout.setOnClickListener {
                // The result comes back through onActivityResult, which refreshes the screen only
                // on PROFILE_EDIT_RESULT_CODE.
                startActivityForResult(ProfileEditActivity.getIntent(requireActivity()), IntentCodes.PROFILE_EDIT_REQUEST_CODE)
            }

            myStoriesLayout.setOnClickListener {
                StoryHistoryActivity.start(requireContext())
            }

            clStore.setOnClickListener {
                activity?.newIntent(StoreActivity::class.java)
            }

            // The total credits label follows creditLiveData; the value is produced by
            // getCreditCount in the resume and visibility reloads.
            settingsViewModel.creditLiveData.observe(viewLifecycleOwner) {
                binding.totalCredits.text = it
            }

            settingsGoToStore.setOnClickListener {
                activity?.newIntent(StoreActivity::class.java)
            }
        }

        socketCompositeDisposable.add(
            SocketSubjects.profileViewCountPublishSubject.subscribe {
                // A positive count shows the badge with the number; zero or a negative value hides
                // it.
                if (it > 0) {
                    binding.profileViewCount.visibility = View.VISIBLE
                    binding.profileViewCount.text = it.toString()
                } else
                    binding.profileViewCount.visibility = View.GONE
            }
        )

        binding.clGifts.setOnClickListener {
            val giftsActivityIntent = Intent(requireActivity(), GiftsActivity::class.java)
            // If the photo view does not hold a BitmapDrawable, for example while the placeholder
            // is shown, nothing is written and GiftsActivity gets an empty byte array.
            val profilePhotoIndicator = ByteArrayOutputStream()

            val bitmap = binding.profilePhotoImageView.drawable
            if (bitmap is BitmapDrawable)
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, profilePhotoIndicator)

            giftsActivityIntent.putExtra("profilePhotoIndicator", profilePhotoIndicator.toByteArray())
            giftsActivityIntent.putExtras(Bundle().apply {
                putString("photoUrl", photoUrl)
            })
            startActivity(giftsActivityIntent)
        }

        binding.profileViewsLayout.setOnClickListener {
            ProfileViewsActivity.start(requireContext())
        }

        binding.appSettingsLayout.setOnClickListener {
            AppSettingsActivity.start(requireContext())
        }

        binding.viewProfile.setOnClickListener {
            // Falls back to an empty id when userLiveData has not delivered one yet.
            ProfileActivity.startFromSettingsFragment(this@SettingsFragment, userId ?: "")
        }

        binding.profileLayout.setOnClickListener {
            ProfileActivity.startFromSettingsFragment(this@SettingsFragment, userId ?: "")
        }

        // The user id row is always hidden, even though tvUserid was filled above.
        binding.clUserid.visibility = View.GONE

        binding.btnUserid.setOnClickListener {
            val context = context
            // With no context, the safe casts leave clipboard null and the copy is skipped; the
            // clip label is empty.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("", preferenceProvider.getUserId())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, getString(R.string.hola_id_copied), Toast.LENGTH_SHORT).show()
        }

        binding.giveFeedback.setOnClickListener {
            // The dialog opens with the "general" argument and is shown on the parent fragment
            // manager.
            val contactUsDialogFragment = ContactUsDialogFragment.newInstance("general")
            contactUsDialogFragment.show(parentFragmentManager, "ContactUsDialogFragment")
        }

        binding.rate.setOnClickListener {
            displayRatingDialog()
        }

        binding.privacy.setOnClickListener {
            // If fragmentManager is null, the dialog is created but never shown.
            bottomSheet = PrivacyAndTermsBottomDialogFragment()
            fragmentManager?.let { manager -> bottomSheet?.show(manager, "privacy_terms_dialog_fragment") }
        }

        binding.viewFollowerContainer.setOnClickListener {
            (parentFragment as? MainFragment)?.let { mainFragment ->
                mainFragment.followingListLauncher.launch(
                    FollowListActivity.getIntent(
                        mainFragment.requireContext(),
                        "TYPE_FOLLOWER",
                        followerCount
                    )
                )
            }
        }

        binding.viewFollowingContainer.setOnClickListener {
            (parentFragment as? MainFragment)?.let { mainFragment ->
                mainFragment.followingListLauncher.launch(
                    FollowListActivity.getIntent(
                        mainFragment.requireContext(),
                        "TYPE_FOLLOWING",
                        followingCount
                    )
                )
            }
        }

        binding.clViolationContainer.setOnClickListener {
            ViolationsActivity.start(requireContext())
        }

        binding.privacyLayout.setOnClickListener {
            PrivacyActivity.start(requireContext())
        }

        binding.apply {
            // Shown only for content team leads, according to the stored preference.
            clTeamManagement.visibility = if (preferenceProvider.getContentTeamLead()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            clTeamManagement.setOnClickListener {
                WebViewActivity.start(
                    this@SettingsFragment,
                    preferenceProvider.getContentSettingURL() + "?authToken=" + preferenceProvider.getToken() + "&page=teamManagement",
                    "INTENTION_FROM_CONTENT_MANAGEMENT"
                )
            }

            // Shown only for content managers; the statistics page uses the same URL pattern with
            // page=statistics.
            clStatistics.visibility = if (preferenceProvider.getContentManager()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            clStatistics.setOnClickListener {
                WebViewActivity.start(
                    this@SettingsFragment,
                    preferenceProvider.getContentSettingURL() + "?authToken=" + preferenceProvider.getToken() + "&page=statistics",
                    "INTENTION_FROM_CONTENT_MANAGEMENT"
                )
            }
        }

    }

    private fun setToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.settings)
            // Starts InAppNotificationActivity from the parent fragment; with no parent fragment
            // the click does nothing.
            menu.findItem(R.id.menu_item_inapp_notification).actionView?.setOnClickListener {
                parentFragment?.let { InAppNotificationActivity.start(it) }
            }
            menu.findItem(R.id.menu_item_invite).setOnMenuItemClickListener {
                HolaAppUtils.shareInviteLink(requireActivity())
                // Returning true marks the invite menu click as handled.
                return@setOnMenuItemClickListener true
            }
        }
    }

    fun initializeObservers() {
        settingsViewModel.getGiftSettingsLiveData.observe(viewLifecycleOwner) {
            // When gifting is off, the card is hidden and the count is not sent to SocketSubjects.
            // When it is on, the badge appears only for a count above zero, but its text and the
            // socket update happen either way.
            if (!it.giftingEnabled) {
                binding.clGifts.visibility = View.GONE
            } else {
                binding.clGifts.visibility = View.VISIBLE
                if (it.giftCount > 0) {
                    binding.giftCount.visibility = View.VISIBLE
                } else {
                    binding.giftCount.visibility = View.GONE
                }
                binding.giftCount.text = it.giftCount.toString()
                SocketSubjects.updateGiftCount(it.giftCount)
            }
        }

        // Responses without data are ignored, so the photo, name and subscription icon keep their
        // earlier values.
        settingsViewModel.profileLiveData.observe(viewLifecycleOwner) { userProfileData ->
            if (userProfileData.data != null) {
                photoUrl = userProfileData.data.user.photo?.displayUrl
                // The image is cropped to a circle with a placeholder, and requestListener hides
                // the progress view on both success and failure.
                Glide.with(binding.profilePhotoImageView)
                    .load(photoUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .listener(requestListener)
                    .into(binding.profilePhotoImageView)

                binding.username.text = userProfileData.data.user.username

                // A null subscribed flag counts as not subscribed, so the icon is hidden.
                binding.holaSubscriptionIcon.visibility = if (userProfileData.data.subscribed == true) View.VISIBLE else View.GONE
            }
        }

        settingsViewModel.userLiveData.observe(viewLifecycleOwner) {
            userId = it.id
        }

        settingsViewModel.followerCountLiveData.observe(viewLifecycleOwner) { count ->
            followerCount = count
            binding.tvFollowerCount.text = count.toString()
        }

        settingsViewModel.followingCountLiveData.observe(viewLifecycleOwner) { count ->
            followingCount = count
            binding.tvFollowingCount.text = count.toString()
        }

        settingsViewModel.violationsCountLiveData.observe(viewLifecycleOwner) { count ->
            binding.clViolationContainer.visible = count > 0
            binding.tvViolations.text = getString(R.string.violation_settings_title, count.toString())
        }

        SharedLiveData.inAppNotificationCountLiveData.observe(viewLifecycleOwner) { count ->
            binding.toolbar.apply {
                menu.findItem(R.id.menu_item_inapp_notification).actionView
                // findViewById searches the whole toolbar tree, which includes the notification
                // action view, to find the badge; it is hidden at zero.
                val notificationCount = findViewById<TextView>(R.id.tv_notification_badge)
                notificationCount.visible = count > 0
                notificationCount.text = count.toString()
            }
        }

        // A second observer on the same LiveData; both run on each emission, in the order they
        // were registered.
        settingsViewModel.profileLiveData.observe(viewLifecycleOwner) {
            countryCode = it.data?.user?.countryCode
        }

        settingsViewModel.canContactLiveData.observe(viewLifecycleOwner) { canContact ->
            if (!canContact) binding.giveFeedback.visibility = View.GONE
        }
    }

    private fun getProfileDetails() {
        userId?.let { settingsViewModel.getProfileDetails(it) }
        settingsViewModel.getCanContact()
    }

    private fun displayRatingDialog() {

        // threshold 4f is the rating at which the library splits its paths. The form submit
        // callback logs the text and, if the fragment still has an activity, shows a success
        // notification.
        val ratingDialog = RatingDialog.Builder(context)
            .threshold(4f)
            .title(getString(R.string.rate_dialog_title))
            .positiveButtonText(getString(R.string.rate_dialog_not_now))
            .negativeButtonText(getString(R.string.rate_dialog_never))
            .formTitle(getString(R.string.rate_dialog_feedback_form_title))
            .formHint(getString(R.string.rate_dialog_feedback_form_hint))
            .formSubmitText(getString(R.string.rate_dialog_feedback_submit_button))
            .formCancelText(getString(R.string.rate_dialog_feedback_cancel_button))
            .onRatingBarFormSumbit {
                Timber.d("Feedback: $it")
                activity?.let { activity ->
                    RichNotification.setType(NotificationType.SUCCESS)
                        .setText(getString(R.string.rate_dialog_feedback_notification))
                        .show(activity)
                }
            }
            .build()
        ratingDialog.show()
    }

    /**
     * Both callbacks return false, so Glide still handles the target itself: it sets the image on
     * success or applies its error handling on failure.
     */
    private val requestListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            binding.progress.visibility = View.INVISIBLE
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>,
            dataSource: DataSource?, isFirstResource: Boolean
        ): Boolean {
            binding.progress.visibility = View.INVISIBLE

            return false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the store drops the view model, and clearing the disposable stops socket
        // updates, before the binding is nulled.
        viewModelStore.clear()
        socketCompositeDisposable.clear()
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 123 refreshes whatever the result code is; a profile edit refreshes only
        // when it returns PROFILE_EDIT_RESULT_CODE.
        if (requestCode == 123) refreshFragment()
        if (requestCode == IntentCodes.PROFILE_EDIT_REQUEST_CODE && resultCode == IntentCodes.PROFILE_EDIT_RESULT_CODE)
            refreshFragment()
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun refreshFragment() {
        // Detaching and then attaching this fragment destroys and rebuilds its view, which runs
        // onCreateView and onViewCreated again on the same instance. With no fragment manager,
        // nothing happens.
        val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        if (transaction != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Reordering is turned off, on Android O and later only, so that the detach and
                // the attach run in the order given.
                transaction.setReorderingAllowed(false)
            }
            transaction.detach(this).attach(this).commit()
        }
    }

    /**
     * Supplies the layout id to BaseFragment, though onCreateView here inflates through the view
     * binding.
     */
    override fun setLayoutId(): Int = R.layout.fragment_settings
}
