/*
 * Runs the entry screen of a signed-in session. onCreate first takes its one Dagger field and
 * records itself as the shared helperContext. Only on a first creation does it stack MainFragment,
 * the permission screen when camera or microphone access is missing, and any screen a tapped
 * notification names. It then subscribes to MainViewModel's flags, which choose between the SMS
 * flow, the terms dialog, the availability and update screens, the Google services warning and a
 * full relogin. Last, it starts the pings, the socket and the view model's requests.
 */
package com.evviren.hola.app.mvvm.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityMainBinding
import com.evviren.hola.app.extensions.initSmsFlow
import com.evviren.hola.app.extensions.needCamOrMicPermission
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.provider.model.constants.StaticValues
import com.evviren.hola.app.provider.model.enums.PushNotificationCategory
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupManager
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment
import com.evviren.hola.app.mvvm.permission.PermissionFragment
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.util.addFragment
import javax.inject.Inject
import org.json.JSONObject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

/**
 * The main screen of a signed-in user. It hosts [MainFragment] (the five tabs), starts the socket
 * and the checks of a new session, and covers the tabs with the permission screen while camera
 * or microphone access is missing.
 */
class MainActivity : BaseActivity<MainViewModel>(), MainDependencyProvider, DIAware {

    companion object {
        /**
         * Intent extra read in onCreate; an intent without it counts as false.
         */
        const val IS_FROM_SPLASH_OR_LOGIN_FLOW = "IS_FROM_SPLASH_OR_LOGIN_FLOW"

        /**
         * The main screen while it exists, for notices raised outside any screen.
         */
        var helperContext: MainActivity? = null
    }

    override val di by di()
    /**
     * Kodein's instance() delegates resolve on first access, not when the activity is built.
     */
    private val socketManager: SocketManager by instance()
    private val preferenceProvider: PreferenceProvider by instance()
    private val instagramPopupManager: InstagramPopupManager by instance()

    @Inject
    lateinit var applicationLifecycleCallbacks: ApplicationLifecycleCallbacks

    /**
     * Created with no arguments on first access and kept for the activity's lifetime.
     */
    override val mainRepository: MainRepository by lazy { MainRepository() }

    override val viewModel: MainViewModel by lazy {
        // The ViewModelProvider store keeps one MainViewModel across configuration changes, so the
        // factory lambda runs only when the store holds none; the activity passes itself as the
        // MainDependencyProvider.
        ViewModelProvider(this, BaseViewModelFactory { MainViewModel(this) })[MainViewModel::class.java]
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityMainBinding> by lazy {
        ActivityViewModelBinder(this, R.layout.activity_main, BR.viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the lateinit applicationLifecycleCallbacks before anything in this method reads
        // it; reading it unset throws UninitializedPropertyAccessException.
        HolaApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        helperContext = this
        HolaApp.isMainInitialized = true

        // A null state means a first creation; on recreation the fragment manager restores both
        // fragments itself, so adding them again would duplicate them, and the notification target
        // does not reopen on rotation.
        if (savedInstanceState == null) {
            addFragment(MainFragment(), R.id.main_fragment_container)
            if (needCamOrMicPermission()) {
                // Added to the same container after MainFragment, so it covers the tabs; the tag
                // is what isPermissionScreenShown and closePermissionScreen look up.
                addFragment(PermissionFragment.newInstance(false), R.id.main_fragment_container, PermissionFragment.TAG)
            }
            openNotificationTarget()
        }
        // Observers are tied to this activity's lifecycle and are registered again on every
        // creation, including recreation.
        observeUserCheck()

        // Removing the user data (logout, relogin) stops the pings; a new session starts them again.
        applicationLifecycleCallbacks.startPinging()
        socketManager.start()
        viewModel.checkUser()
        // Passes the screen size in pixels as (width, height), for example Pair(1080, 2340).
        viewModel.getCameraResolution(Pair(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
        viewModel.getStoreInformation()
        viewModel.getStreamConfig()
        instagramPopupManager.checkInstagramPopupForMainActivity(
            intent.getBooleanExtra(IS_FROM_SPLASH_OR_LOGIN_FLOW, false),
            supportFragmentManager
        )
    }

    private fun observeUserCheck() {
        viewModel.smsVerificationRequiredLiveData.observe(this) {
            if (it) initSmsFlow(this, loggedIn = false)
        }
        // While the permission screen is up, the terms wait until it closes (PermissionFragment.onDetach).
        viewModel.showTermsAndConditionsLiveData.observe(this) {
            // Both conditions must hold: a true flag alone does not show the terms while the
            // tagged permission fragment is in the manager.
            if (it && !isPermissionScreenShown()) showTermsAndConditionsDialogFragment()
        }
        viewModel.isAppAvailableLiveData.observe(this) {
            if (!it) showAvailabilityActivity()
        }
        viewModel.showUpdateRequiredLiveData.observe(this) {
            if (it) showUpdateRequiredAlertDialog()
        }
        viewModel.googleServiceWarningLiveData.observe(this) {
            if (it) GoogleServiceWarningDialogFragment.newInstance()
                .show(supportFragmentManager, GoogleServiceWarningDialogFragment.TAG)
        }
        viewModel.reloginRequiredLiveData.observe(this) {
            if (it) {
                // Disconnects the socket and clears the stored user and store before
                // SplashActivity restarts the app, so the new start finds no signed-in user.
                socketManager.disconnectSocket()
                preferenceProvider.deleteUser()
                preferenceProvider.deleteUserStore()
                SplashActivity.restartApp(this)
            }
        }
    }

    /**
     * A tapped push notification (HolaFirebaseMessagingService) opens this screen with its category
     * and ids: the screen it tells of opens over the tabs.
     */
    private fun openNotificationTarget() {
        // A plain launch has no extras or no category and opens nothing.
        val extras = intent.extras ?: return
        val category = extras.getString(StaticValues.EXTRA_REMOTE_MESSAGE_TYPE) ?: return
        val withId = extras.getString("withId")
        // The when has no else, so any other category opens nothing, and a branch whose withId is
        // null opens nothing either.
        when (category) {
            PushNotificationCategory.NEW_MESSAGE.value, PushNotificationCategory.GIFT_RECEIVED.value,
            PushNotificationCategory.MISSED_VOIP_CALL.value -> withId?.let { ConversationChatActivity.start(this, it) }
            PushNotificationCategory.FOLLOW.value, PushNotificationCategory.BOOSTED_PROFILE.value ->
                withId?.let { ProfileActivity.start(this, it) }
            PushNotificationCategory.PHOTO_REACTION.value, PushNotificationCategory.BOOSTED_PHOTO.value ->
                withId?.let { ProfileActivity.start(this, it, extras.getString("photoId") ?: return) }
            PushNotificationCategory.BOOSTED_STORY.value ->
                withId?.let { ProfileActivity.startStoryPlayer(this, it, extras.getString("storyId")) }
            PushNotificationCategory.GAME_MOVE.value, PushNotificationCategory.NEW_GAME_REQUEST.value -> {
                // A missing payload or a payload without a game object ends here; the game object
                // must hold id, type, mode and withId, or getString throws JSONException.
                val game = JSONObject(extras.getString(StaticValues.EXTRA_REMOTE_MESSAGE_PAYLOAD) ?: return)
                    .optJSONObject("game") ?: return
                GameHolderActivity.start(this, game.getString("id"), game.getString("type"),
                    game.getString("mode"), game.getString("withId"))
            }
        }
    }

    /**
     * True while a fragment with PermissionFragment.TAG is in the manager, whether added on this
     * creation or restored.
     */
    private fun isPermissionScreenShown() =
        supportFragmentManager.findFragmentByTag(PermissionFragment.TAG) != null

    /**
     * Called by the permission screen once camera and microphone are granted.
     */
    fun closePermissionScreen() {
        supportFragmentManager.findFragmentByTag(PermissionFragment.TAG)?.let {
            // Nothing happens when no fragment has the tag; commit only schedules the removal.
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    override fun onDestroy() {
        // Only the activity currently recorded clears the reference, so a newer MainActivity stays
        // recorded when an older one is destroyed after it.
        if (helperContext == this) helperContext = null
        super.onDestroy()
    }
}
