/*
 * Opens the app settings screen for a signed-in user and checks both ways out: logging out, and
 * deleting the account once its confirmation dialog is accepted. Either way the app must start the
 * splash screen, leave neither token nor user in the preferences, and end the backend session;
 * deletion must also remove the user from the backend. setUp prepares the backend and providers,
 * and each test then signs in its own user.
 */
package com.evviren.hola.app.mvvm.appsettings

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Log out and delete account, from the app settings screen the settings tab opens. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsAccountTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.backend()
        AppHost.providers(app)
    }

    private fun openAppSettings(): AppSettingsActivity =
        Robolectric.buildActivity(AppSettingsActivity::class.java, Intent(app, AppSettingsActivity::class.java)).setup().get()

    private fun assertSignedOutAtSplash() {
        // Waits for any started activity, then requires it to be the splash screen, so a different
        // screen started first fails the check.
        AppHost.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertNull(AppHost.preferences(app).getToken())
        assertNull(AppHost.preferences(app).getUser())
    }

    @Test
    fun logoutEndsTheSessionClearsTheUserAndReturnsToSplash() {
        val session = AppHost.signIn(app, AppHost.backend(), "Lena", listOf("en"))
        val activity = openAppSettings()

        AppHost.tap(activity.findViewById(R.id.logout))

        assertSignedOutAtSplash()
        // The session comes from the backend, so its active flag shows that the log-out reached
        // the backend and not only the preferences.
        assertFalse(session.active)
    }

    @Test
    fun deleteAccountRemovesTheUserAndSignsOut() {
        val backend = AppHost.backend()
        val session = AppHost.signIn(app, backend, "Mira", listOf("en"))
        val activity = openAppSettings()

        AppHost.tap(activity.findViewById(R.id.delete_my_account))
        // The confirmation is the latest alert dialog shown, and its positive button confirms the
        // deletion.
        AppHost.tap((ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        assertSignedOutAtSplash()
        // A deleted user is gone from the backend state, so looking up its id gives null.
        assertNull(backend.state.user(session.userId))
        assertFalse(session.active)
    }
}
