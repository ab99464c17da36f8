/*
 * Signs a user in, ends that session on the backend and then starts MainActivity. The test expects
 * the app to clear the stored token and user and to restart the task at SplashActivity.
 */
package com.evviren.hola.app.mvvm.main

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.mvvm.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A self check answered with RELOGIN_REQUIRED wipes the stored user and restarts at the splash. */
@RunWith(RobolectricTestRunner::class)
class SelfCheckTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.backend()
        AppHost.providers(app)
    }

    @Test
    fun reloginRequiredWipesUserAndRestartsAtSplash() {
        val backend = AppHost.backend()
        val session = AppHost.signIn(app, backend, "Grace", listOf("en"))
        // The session is ended before MainActivity is built, so the screen's self check runs
        // against a session the backend no longer holds.
        backend.state.endSession(session, false)
        AppHost.grantCameraAndMicrophone(app)

        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()

        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity can still take
        // it right after the wait.
        AppHost.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        // Masking restart.flags with both flags ignores any other flags on the intent, while still
        // requiring both CLEAR_TASK and NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            restart.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        val preferences = AppHost.preferences(app)
        assertNull(preferences.getToken())
        assertNull(preferences.getUser())
    }
}
