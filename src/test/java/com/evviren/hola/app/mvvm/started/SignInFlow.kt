package com.evviren.hola.app.mvvm.started

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.setup.SetupFragment
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.facebook.login.StandInFacebookLogin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * How a user comes in: a device of its own, the launcher, Get Started, and a sign-in whose login
 * screen the sign-in services' stand-ins answer.
 */
object SignInFlow {

    /** A device of its own (the backend tells devices apart by ANDROID_ID). */
    fun newDevice(app: Application): String =
        "device-${System.nanoTime()}".also { Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, it) }

    /** The launcher, run until Get Started shows. */
    fun launchToGetStarted(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppHost.runUntil { (current(splash) as? GetStartedFragment)?.isResumed == true }
        return splash
    }

    /** The navigation graph's current screen. */
    fun current(splash: SplashActivity): Fragment? = splash.supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().singleOrNull()?.childFragmentManager?.primaryNavigationFragment

    /** Taps Facebook and answers the login screen the SDK opens as [account] does, declining [declined]. */
    fun facebook(splash: SplashActivity, account: String, vararg declined: String) {
        AppHost.tap(splash.findViewById(R.id.facebook_login_holder))
        answer(splash) { StandInFacebookLogin.signedIn(it, account, *declined) }
    }

    /** Answers the screen [activity] last started for a result with what [result] gives for its intent. */
    fun answer(activity: Activity, resultCode: Int = Activity.RESULT_OK, result: (Intent) -> Intent) {
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, resultCode, result(started.intent))
    }

    /** Scrolls [list] down to [position] as a finger does, passing (and so showing) each row on the way. */
    fun scrollTo(list: RecyclerView, position: Int) {
        for (i in 0..position step 4) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A new account signed in with Facebook, run until setup shows. */
    fun toSetup(splash: SplashActivity, account: String): SetupFragment {
        facebook(splash, account)
        AppHost.runUntil { (current(splash) as? SetupFragment)?.isResumed == true }
        return current(splash) as SetupFragment
    }
}
