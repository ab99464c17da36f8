/*
 * Runs MainActivity under Robolectric with notifications switched off through the
 * NotificationManager shadow, and checks how the main screen asks the user to turn them on. Each
 * test signs a user in through AppHost, then builds the screen with mainScreen, which waits until
 * a MainFragment is resumed. The tests then change bottom tabs with showTab or tap views directly.
 * The permission request, the dialog and any started activities are read back through Robolectric
 * shadows. The assertions therefore check what the activity asked the platform for, not any real
 * system UI.
 */
package com.evviren.hola.app.mvvm.main

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.permission.PermissionFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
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

/**
 * With notifications off, the main screen asks for them once per session (the system's
 * permission prompt on Android 13+, its own settings dialog once the user refused), and the calls
 * tab offers to turn them on until the user closes that offer.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.backend()
        AppHost.providers(app)
        AppHost.grantCameraAndMicrophone(app)
        // Notifications are disabled before any activity is built, so every test starts in the
        // state where the main screen asks for them. Camera and microphone are granted first; the
        // last test denies them again on purpose.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
    }

    /** The main screen of a signed-in user, with its tabs up. */
    private fun mainScreen(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The tests tap tabs right after this returns, so the wait keeps running the app until a
        // resumed MainFragment is among the activity's fragments.
        AppHost.runUntil { main.supportFragmentManager.fragments.any { it is MainFragment && it.isResumed } }
        return main
    }

    /**
     * Goes through AppHost.tap on the navigation item's view rather than selecting the menu item
     * in code. AppHost.tap throws when a tap at the view's centre would not reach that view, which
     * the last test relies on. Position 1 is the second tab.
     */
    private fun MainActivity.showTab(position: Int) {
        val tabs = findViewById<BottomNavigationView>(R.id.bnv_hola)
        AppHost.tap(tabs.findViewById(tabs.menu.getItem(position).itemId))
    }

    @Test
    fun theFirstTabChangeAsksForThePermissionOncePerSession() {
        AppHost.signIn(app, AppHost.backend(), "Nora", listOf("en"))
        val main = mainScreen()

        main.showTab(1)

        // lastRequestedPermission is the most recent request made through the activity. After a
        // second tab change it must still be the very same object, which shows that no second
        // request was made in this session.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertEquals(7001, request.requestCode)
        main.showTab(2)
        assertSame(request, shadowOf(main).lastRequestedPermission)
    }

    @Test
    fun onceRefusedItsOwnDialogOpensTheNotificationSettings() {
        AppHost.signIn(app, AppHost.backend(), "Nora", listOf("en"))
        // When shouldShowRequestPermissionRationale answers true, the user counts as having
        // refused once. The screen must then show NotificationSettingsDialog instead of the system
        // prompt.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val main = mainScreen()

        main.showTab(1)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is NotificationSettingsDialog && dialog.isShowing)
        AppHost.tap(dialog.findViewById(R.id.go_to_settings))
        // nextStartedActivity takes the first intent the application started, which here is the
        // one the dialog's button sent. That intent must name this package through
        // EXTRA_APP_PACKAGE, and the dialog must have closed itself.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theCallsTabOffersToTurnThemOnUntilTheOfferIsClosed() {
        val session = AppHost.signIn(app, AppHost.backend(), "Nora", listOf("en"))
        AppHost.backend().state.user(session.userId).photo =
            mutableMapOf<String, Any?>("id" to "p-nora", "url" to "media/photo/nora.jpg", "displayUrl" to "media/photo/nora.jpg")
        val main = mainScreen()
        val offer = main.findViewById<View>(R.id.cl_enable_push_notification)
        // The offer becomes visible some time after the screen opens, so the test waits for it
        // before tapping its button.
        AppHost.runUntil { offer.visibility == View.VISIBLE }

        AppHost.tap(main.findViewById(R.id.btn_enable_push_notification))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Closing the offer hides it at once. The later mainScreen() call builds a new
        // MainActivity, and after 2000 ms that screen's offer must still be gone, so the close
        // outlives the activity that received it.
        AppHost.tap(main.findViewById(R.id.iv_close_enable_notification_layout))
        assertEquals(View.GONE, offer.visibility)

        val again = mainScreen()
        AppHost.settle(2_000)
        assertEquals(View.GONE, again.findViewById<View>(R.id.cl_enable_push_notification).visibility)
    }

    /** Without camera or microphone, the permission page opens over the main screen, hiding it and taking its touches. */
    @Test
    fun thePermissionPageCoversTheMainScreen() {
        AppHost.signIn(app, AppHost.backend(), "Nora", listOf("en"))
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = mainScreen()
        // The permission page is looked up by PermissionFragment.TAG. The !! makes the test fail
        // if the main screen did not add that page.
        val page = main.supportFragmentManager.findFragmentByTag(PermissionFragment.TAG)!!.requireView()

        assertSame(page, AppHost.ground(page))
        val tabs = main.findViewById<BottomNavigationView>(R.id.bnv_hola)
        // The tab lies under the permission page, so AppHost.tap must refuse it with an
        // IllegalStateException carrying this message. That refusal shows the page takes the main
        // screen's touches.
        val refused = assertThrows(IllegalStateException::class.java) { AppHost.tap(tabs.findViewById(tabs.menu.getItem(1).itemId)) }
        assertTrue(refused.message!!.contains("is not what a tap at its centre reaches"))
    }
}
