/*
 * Drives the settings-related screens through Robolectric the way a user reaches them. Each test
 * signs a user in through AppHost, shapes that user's record or the backend state, builds the
 * screen, then polls with AppHost.runUntil until the UI or the backend shows the change. The
 * helpers chain: signIn gives a session, user looks up its backend record, main grants camera and
 * microphone before building MainActivity, settingsTab taps the bottom-navigation item and waits
 * for SettingsFragment's view, and started drains the app's queue of started activities for a
 * matching intent. Tests that change shared backend state (ban flags, unavailable countries,
 * minimum build) restore it in finally.
 */
package com.evviren.hola.app.mvvm.settings

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.getCountryCode
import com.evviren.hola.app.mvvm.appsettings.AppSettingsActivity
import com.evviren.hola.app.mvvm.availability.AvailabilityActivity
import com.evviren.hola.app.mvvm.ban.BanActivity
import com.evviren.hola.app.mvvm.ban.BanHandler
import com.evviren.hola.app.mvvm.contactusform.ContactUsDialogFragment
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionDialogActivity
import com.evviren.hola.app.mvvm.violations.ViolationsActivity
import com.evviren.hola.app.mvvm.webview.WebViewActivity
import com.evviren.hola.stub.backend.SettingsApi
import com.evviren.hola.stub.backend.SettingsFixture
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.ViolationApi
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * The settings home, app settings, the banned screen, service unavailable, update required
 * and the Play-services warning, the content team's web tools, each reached as a user reaches
 * it, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value: each use calls AppHost.backend() again instead of keeping one
     * instance from construction.
     */
    private val backend get() = AppHost.backend()

    @Before
    fun setUp() {
        AppHost.backend()
        AppHost.providers(app)
    }

    /**
     * Every session speaks English and German; the app settings test expects exactly these two
     * names in its languages field.
     */
    private fun signIn(name: String): State.Session = AppHost.signIn(app, backend, name, listOf("en", "de"))

    private fun user(session: State.Session): State.User = backend.state.user(session.userId)

    private fun main(): MainActivity {
        // The grants must be in place before building, because setup() takes the activity through
        // create, start and resume in one call.
        AppHost.grantCameraAndMicrophone(app)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Taps what lies on top where the finger comes down: the main screen's user check and the process's (one for each app a
     * run has started, as Robolectric keeps ProcessLifecycleOwner across tests) each show what they find, and one answering
     * late comes over the one taken, which AppHost.tap then refuses as covered; the finger goes to the new top. While [find]
     * finds none yet (null) the finger waits; any other refusal, or a throw from what the tap runs, fails the test.
     */
    private fun tapOnTop(find: () -> View?) = AppHost.runUntil {
        // Returning false keeps runUntil polling, so a target that has not appeared yet counts as
        // "wait", not "fail".
        val view = find() ?: return@runUntil false
        try {
            AppHost.tap(view)
            true
        } catch (e: IllegalStateException) {
            // Only the covered-window refusal is retried, and it is recognised by this message
            // text alone; any other IllegalStateException, or a message that differs, is rethrown
            // and fails the test.
            if (e.message?.contains("lies under another window that takes the touch there") != true) throw e
            false
        }
    }

    private fun settingsTab(main: MainActivity): View {
        AppHost.tap(main.findViewById<BottomNavigationView>(R.id.bnv_hola).findViewById(R.id.action_settings))
        // Runs the main looper's queued work, so the fragment transaction started by the tap has
        // run before the fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The settings tab is a child of the first MainFragment, so it is searched in that
        // fragment's child manager, not the activity's.
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().childFragmentManager
        // Waiting for a non-null view keeps requireView on the next line from throwing while the
        // tab is still being created.
        AppHost.runUntil { tabs.fragments.any { it is SettingsFragment && it.view != null } }
        return tabs.fragments.filterIsInstance<SettingsFragment>().first().requireView()
    }

    /** The start of the given screen, among those the app asked for. */
    private fun started(screen: Class<*>): Intent = started { it.component?.className == screen.name }

    private fun started(wanted: (Intent) -> Boolean): Intent {
        var intent: Intent? = null
        AppHost.runUntil {
            // nextStartedActivity removes each intent it returns, so intents ahead of the wanted
            // one are consumed and lost. A test that expects two screens must therefore ask for
            // them in the order they start, as the settings home test does.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(wanted)
            intent != null
        }
        return intent!!
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    @Test
    fun settingsHomeShowsTheCountersAndOpensItsScreens() {
        val session = signIn("Tara")
        val me = user(session)
        // 120 credits, two followers (both fans follow me), one followed (me follows fans[0]) and
        // one violation give the counters "120", "2", "1" and a violation row with "1".
        me.credits = 120
        // nanoTime makes each identity unique, so fans from earlier tests cannot collide in the
        // shared backend.
        val fans = (1..2).map { backend.state.userForIdentity("google", "fan-$it-${System.nanoTime()}", "DE", "en") }
        fans.forEach { SettingsFixture.follow(backend, it.id, me.id) }
        SettingsFixture.follow(backend, me.id, fans[0].id)
        ViolationApi.add(backend.state, me, "randomCall", null, null, null)

        val view = settingsTab(main())

        // The counters load asynchronously, so all of them are awaited together before anything is
        // asserted.
        AppHost.runUntil {
            view.text(R.id.username) == "Tara" && view.text(R.id.total_credits) == "120" &&
                view.text(R.id.tv_follower_count) == "2" && view.text(R.id.tv_following_count) == "1" &&
                view.findViewById<View>(R.id.cl_violation_container).visibility == View.VISIBLE
        }
        assertEquals(app.getString(R.string.violation_settings_title, "1"), view.text(R.id.tv_violations))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cl_gifts).visibility)
        assertEquals(session.userId, view.text(R.id.tv_userid))
        AppHost.tap(view.findViewById(R.id.app_settings_layout))
        started(AppSettingsActivity::class.java)
        AppHost.tap(view.findViewById(R.id.cl_violation_container))
        started(ViolationsActivity::class.java)
    }

    @Test
    fun appSettingsSaveTimerAndFaceProtectionAndGateTheCallPreference() {
        val me = user(signIn("Uma"))
        // The test treats this map as the backend's live settings: writing it sets what the screen
        // loads, and reading it later sees what the app saved.
        val settings = SettingsFixture.settings(backend, me)
        @Suppress("UNCHECKED_CAST")
        val appSettings = settings["appSettings"] as MutableMap<String, Any?>
        // The timer starts switched on, so the wait below can tell that the loaded settings
        // reached the switch.
        appSettings["timerPreference"] = true

        val activity = Robolectric.buildActivity(AppSettingsActivity::class.java,
            Intent(app, AppSettingsActivity::class.java)).setup().get()
        val timer = activity.findViewById<CompoundButton>(R.id.timer_switch_layout)
        val face = activity.findViewById<CompoundButton>(R.id.sc_face_detect_protection)
        val languages = activity.findViewById<TextView>(R.id.languages)
        AppHost.runUntil { timer.isChecked && languages.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.app_settings_call_timer), timer.text.toString())
        assertTrue(face.isChecked)
        assertEquals(setOf("English", "German"), languages.text.split(", ").toSet())
        AppHost.settle(500) // the switch set from the loaded settings sends its value back once

        AppHost.tap(timer)
        AppHost.tap(face)
        AppHost.runUntil { appSettings["timerPreference"] == false && appSettings["faceDetectProtection"] == false }

        // Choosing male opens the subscription screen instead of saving: the radio group stays on
        // "both" and the backend still holds "both".
        AppHost.tap(activity.findViewById(R.id.radio_button_male))
        started(SubscriptionDialogActivity::class.java)
        assertEquals(R.id.radio_button_both, activity.findViewById<RadioGroup>(R.id.radio_group_call_preference).checkedRadioButtonId)
        assertEquals("both", settings["callGenderPreference"])
    }

    // The review request the backend queues: Play's review flow ends here without a review (no Play Store answers).
    // One the backend pushes while the app is open shows as well.
    @Test
    fun anAppReviewRequestEndsWhenTheReviewFlowDoes() {
        val me = user(signIn("Ada"))
        // Queued before the main screen opens, so the request arrives with the app's first load.
        backend.state.addPopover(me, "inappReview", null)

        val main = main()
        var review: DialogFragment? = null
        AppHost.runUntil {
            review = main.supportFragmentManager.findFragmentByTag("APP_REVIEW_DIALOG_FRAGMENT") as DialogFragment?
            review?.view != null
        }
        // "Liked it" hands over to Play's review flow, which ends with no answer here, and the
        // dialog closes.
        AppHost.tap(review!!.requireView().findViewById(R.id.tv_liked_it))

        // Waiting for the socket connection as well lets the next request arrive as a push while
        // the app is open, not on a later load.
        AppHost.runUntil { review!!.dialog == null && backend.socket.isConnected(me.id) }
        val first = review
        synchronized(backend.state) { backend.state.addPopover(me, "inappReview", null) }
        AppHost.runUntil {
            review = main.supportFragmentManager.findFragmentByTag("APP_REVIEW_DIALOG_FRAGMENT") as DialogFragment?
            review !== first && review?.view != null
        }
    }

    // a popover queued after the review request shows as well
    @Test
    fun aPopoverQueuedAfterAnAppReviewRequestShowsAsWell() {
        val me = user(signIn("Ida"))
        synchronized(backend.state) {
            backend.state.addPopover(me, "inappReview", null)
            // Queued in the same locked block, right after the review request, with an expiry
            // three days ahead, so the promotion is still valid when the app reads it.
            backend.state.addPopover(me, "promotionalSubscription", Instant.now().plus(3, ChronoUnit.DAYS))
        }

        val main = main()
        AppHost.runUntil { main.supportFragmentManager.fragments.any { it is SubPromotionDialogFragment && it.view != null } }
    }

    @Test
    fun aBannedUserSeesTheReasonAndCanStillWriteToTheSupport() {
        val me = user(signIn("Vera"))
        // The settings screen is built while the user is not yet banned; the tap on the timer then
        // sends a request the backend answers as banned, which makes the app start BanActivity.
        val settings = Robolectric.buildActivity(AppSettingsActivity::class.java, Intent(app, AppSettingsActivity::class.java)).setup().get()
        me.banned = true
        me.banReason = "nudity"
        me.banMessage = "A nude photo in the profile"
        try {
            AppHost.tap(settings.findViewById(R.id.timer_switch_layout))

            // Robolectric records started activities but does not launch them, so the ban screen
            // is built from the intent the app asked for.
            val ban = Robolectric.buildActivity(BanActivity::class.java, started(BanActivity::class.java)).setup().get()
            val view = ban.window.decorView
            AppHost.runUntil { view.text(R.id.tv_nudity_desc) == me.banMessage }
            assertEquals(ban.getString(R.string.nudity), view.text(R.id.tv_nudity_header))
            assertFalse(view.findViewById<View>(R.id.tv_harassment_header).isShown) // the reason shows once, in its own section
            val contact = ban.findViewById<TextView>(R.id.tv_contact_us)
            assertEquals(View.VISIBLE, contact.visibility)
            AppHost.tap(contact)
            // The dialog's text must contain the reply time the backend's support settings give,
            // in hours.
            val hours = SettingsApi.support(backend.state).replyTimeInHours.toString()
            AppHost.runUntil {
                (ban.supportFragmentManager.findFragmentByTag("ContactUsDialogFragment") as ContactUsDialogFragment?)
                    ?.view?.text(R.id.tv_get_back_to_you_p2)?.contains(hours) == true
            }
        } finally {
            me.banned = false // requests of this test's app still under way must not ban the next test's
            // Runs in finally, so it runs whether the test passes or fails.
            BanHandler.onBanHandled()
        }
    }

    // a reason the app has no title for still shows the ban's message
    @Test
    fun aBanForAReasonTheAppDoesNotNameStillShowsItsMessage() {
        val me = user(signIn("Wes"))
        val settings = Robolectric.buildActivity(AppSettingsActivity::class.java, Intent(app, AppSettingsActivity::class.java)).setup().get()
        me.banned = true
        me.banReason = "spam"
        me.banMessage = "The same message to many users"
        try {
            AppHost.tap(settings.findViewById(R.id.timer_switch_layout))

            val ban = Robolectric.buildActivity(BanActivity::class.java, started(BanActivity::class.java)).setup().get()
            // A "spam" ban has no section of its own; its message is expected in the harassment
            // section's description.
            AppHost.runUntil { ban.window.decorView.text(R.id.tv_harassment_desc) == me.banMessage }
        } finally {
            me.banned = false
            BanHandler.onBanHandled()
        }
    }

    @Test
    fun anUnavailableCountryLeavesOnlyTheLogOut() {
        val session = signIn("Wanda")
        val country = app.getCountryCode()
        // add returns false when the country was already listed, so finally removes only an entry
        // this test added.
        val added = backend.state.unavailableCountries.add(country)
        try {
            // The screen is not used; building it makes the app check availability and start
            // AvailabilityActivity.
            main()
            val availability = Robolectric.buildActivity(AvailabilityActivity::class.java,
                started(AvailabilityActivity::class.java)).setup().get()
            assertEquals(app.getString(R.string.service_not_available_in_country),
                availability.findViewById<TextView>(R.id.tv_age_limit_failed).text.toString())

            AppHost.tap(availability.findViewById(R.id.btn_log_out))

            started(SplashActivity::class.java)
            // Logging out here ends the backend session and clears the stored token, unlike the
            // Play-services warning below.
            assertFalse(session.active)
            assertNull(AppHost.preferences(app).getToken())
        } finally {
            if (added) backend.state.unavailableCountries.remove(country)
        }
    }

    @Test
    fun anOutdatedBuildIsSentToTheStore() {
        signIn("Xenia")
        val minBuild = backend.state.minBuildNumber
        backend.state.minBuildNumber = 48 // the app is build 47
        try {
            main()

            // Polls for the last AlertDialog still showing and taps its positive button; null
            // while none shows keeps tapOnTop waiting.
            tapOnTop { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE) }

            // The store is opened by a VIEW intent on the market URI built from the app's own
            // package name.
            started { it.action == Intent.ACTION_VIEW && it.data == Uri.parse("market://details?id=${app.packageName}") }
        } finally {
            backend.state.minBuildNumber = minBuild
        }
    }

    @Test
    fun withoutPlayServicesTheWarningSignsOutOnThisDevice() {
        val session = signIn("Yara")
        // Set before main() so the main screen finds no Play services from its first start.
        AppHost.withoutPlayServices(app)
        val main = main()
        AppHost.runUntil { main.supportFragmentManager.findFragmentByTag(GoogleServiceWarningDialogFragment.TAG)?.view != null }
        val warning = main.supportFragmentManager.findFragmentByTag(GoogleServiceWarningDialogFragment.TAG) as DialogFragment
        val picture = warning.requireView().findViewById<ImageView>(R.id.iv_warning)
        val drawn = (picture.drawable as? GradientDrawable)?.color?.defaultColor
        // The warning picture must fill with a gradient colour that differs from what lies behind
        // it, or it could not be seen.
        assertTrue("the picture draws a colour of its own", drawn != null && drawn != AppHost.colourBehind(picture))

        // The fragment is looked up again on each attempt, so a tap refused as covered retries on
        // the fragment currently shown.
        tapOnTop { (main.supportFragmentManager.findFragmentByTag(GoogleServiceWarningDialogFragment.TAG) as DialogFragment).requireView().findViewById(R.id.btn_got_it) }

        started(SplashActivity::class.java)
        // Only this device signs out: the token is gone, but the backend session stays active.
        assertNull(AppHost.preferences(app).getToken())
        assertTrue(session.active)
    }

    @Test
    fun aContentManagerOpensTheStatisticsPageAtTheAddressTheBackendGives() {
        val session = signIn("Zoe")
        user(session).contentManager = true
        val first = main()
        val preferences = AppHost.preferences(app)
        // Both the role and the content-settings address must be in preferences before the first
        // screen is finished.
        AppHost.runUntil { preferences.getContentManager() && preferences.getContentSettingURL() != null }
        first.finish() // the settings tab reads the role as it opens, at the start: the role shows from the next start on

        val view = settingsTab(main())
        // For this role only the statistics row is used; the team management row stays hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.cl_team_management).visibility)
        AppHost.tap(view.findViewById(R.id.cl_statistics))

        val web = Robolectric.buildActivity(WebViewActivity::class.java, started(WebViewActivity::class.java)).setup().get()
        // The page loads the API base address plus contentSettings, with the session token and
        // page=statistics as query parameters.
        assertEquals(backend.apiUrl() + "contentSettings?authToken=${session.token}&page=statistics",
            shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
