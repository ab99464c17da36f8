/*
 * Launches SplashActivity in Robolectric and checks where it routes: with no sign-in it stays
 * inside its own navigation graph on Get Started, while a signed-in user with languages, camera
 * and microphone is sent to MainActivity with the splash flag, and the splash finishes.
 */
package com.evviren.hola.app.mvvm.splash

import android.app.Application
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.MainFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher sends a new install to Get Started and a signed-in user to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.backend()
        AppHost.providers(app)
    }

    @Test
    fun newInstallGoesToGetStarted() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val navController = splash.supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>().single().navController

        AppHost.runUntil { navController.currentDestination?.id == R.id.getStartedFragment }

        // Get Started is a destination inside the splash's own graph, so no other activity is
        // started.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun signedInUserWithLanguagesGoesToMainScreen() {
        // Signing in with languages and granting both permissions before the launch lets the
        // splash skip setup.
        AppHost.signIn(app, AppHost.backend(), "Ada", listOf("en", "de"))
        AppHost.grantCameraAndMicrophone(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        AppHost.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra(MainActivity.IS_FROM_SPLASH_OR_LOGIN_FLOW, false))
        assertTrue(splash.isFinishing)

        // MainActivity is built from the intent the splash produced, extra included.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppHost.runUntil { main.supportFragmentManager.fragments.any { it is MainFragment && it.isResumed } }
        val tabs = main.findViewById<BottomNavigationView>(R.id.bnv_hola).menu
        // The bottom bar holds five tabs, in this order.
        assertEquals(
            listOf(R.id.action_main, R.id.action_discover, R.id.action_games, R.id.action_conversation, R.id.action_settings),
            (0 until tabs.size()).map { tabs.getItem(it).itemId }
        )
    }
}
