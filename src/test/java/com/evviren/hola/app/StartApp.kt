/*
 * Launches the app the way a device would and records each screen it lands on. start() first
 * prepares the backend and providers through AppHost, and the system property decides whether to
 * sign in a user. It then builds SplashActivity and follows wherever the splash leads. show()
 * prints the visible texts that texts() collects and writes a PNG of the decor view.
 */
package com.evviren.hola.app

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (not a test: surefire's default names leave it out; run it with
 * `mvn -B test -Dtest=StartApp`, and `-Dhola.start.user=signedin` for a signed-in user).
 * Starts the stand-in backend, then the app as the host does (HolaApp, then the launcher
 * SplashActivity), and shows each screen it reaches: its texts on standard output and a
 * screenshot under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val backend = AppHost.backend()
        println("stand-in backend: ${backend.apiUrl()} (REST), ${backend.socketUrl()} (socket.io)")
        AppHost.providers(app)
        // Any other value, including an absent property, leaves the device as a fresh install.
        if (System.getProperty("hola.start.user") == "signedin") {
            AppHost.signIn(app, backend, "Ada", listOf("en"))
            AppHost.grantCameraAndMicrophone(app)
            println("device: a signed-in user (Ada) with spoken languages")
        } else {
            println("device: a new install")
        }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("splash", splash)
        val navController = splash.supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>().single().navController
        // The condition becomes true on whichever happens first: the splash navigating within
        // itself to getStartedFragment, or the splash queuing a launch of another activity.
        AppHost.runUntil {
            navController.currentDestination?.id == R.id.getStartedFragment || shadowOf(app).peekNextStartedActivity() != null
        }
        // Reading nextStartedActivity removes the queued intent. Null means no launch was queued,
        // so the screen to show is the splash's own get-started fragment.
        val next = shadowOf(app).nextStartedActivity
        if (next == null) {
            show("get-started", splash)
        } else {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(next.component!!.className) as Class<Activity>
            // The captured intent is passed to buildActivity so the new activity receives the same
            // extras the splash put on it.
            val activity = Robolectric.buildActivity(activityClass, next).setup().get()
            AppHost.settle(3_000)
            // The name here also becomes the PNG file name, so MainActivity is saved as main.png
            // and any other activity under its simple class name.
            show(if (activity is MainActivity) "main" else activityClass.simpleName, activity)
        }
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("== screen: $name (${activity.javaClass.simpleName})")
        texts(root).forEach { println("   $it") }
        // createBitmap rejects a width or height of zero, which a decor view that has not been
        // laid out reports, so both are raised to at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start/$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${out.absolutePath}")
    }

    /**
     * Walks the views depth-first in child order. A view that is not shown yields nothing, so its
     * whole subtree is left out. Buttons and edit fields count as TextViews, and blank texts are
     * dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
