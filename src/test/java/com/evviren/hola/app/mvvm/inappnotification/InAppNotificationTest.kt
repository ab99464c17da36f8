/*
 * Checks the notification centre against the stub backend's state. Two follow notifications are
 * added straight to the state and must list newest first. Opening the screen must zero the unread
 * count, the avatar placeholder must have a size, and each row's words must reach 4.5:1 contrast
 * on its card. A second test connects the main screen's socket, has another user follow through
 * the API, and waits for the bell's badge to read 1.
 */
package com.evviren.hola.app.mvvm.inappnotification

import android.app.Application
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.BackendUser
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.stub.backend.NotificationApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notification centre lists what the backend holds, newest first, and opening it clears the unread count; also its badge. */
@RunWith(RobolectricTestRunner::class)
class InAppNotificationTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test: the backend is brought up first, then the app's providers are set.
     */
    @Before
    fun setUp() {
        AppHost.backend()
        AppHost.providers(app)
    }

    @Test
    fun listsTheNotificationsNewestFirst() {
        val backend = AppHost.backend()
        val state = backend.state
        val session = AppHost.signIn(app, backend, "Olga", listOf("en"))
        val me = state.user(session.userId)
        for (name in listOf("Pia", "Quinn")) {
            // The nanoTime in the identity makes a new user each run, so no earlier follow is
            // found.
            val other = state.userForIdentity("google", "notify-$name-${System.nanoTime()}", "DE", "en")
            other.username = name
            other.photo = mutableMapOf<String, Any?>("id" to "p-$name", "url" to "media/photo/$name.jpg", "displayUrl" to "media/photo/$name.jpg")
            NotificationApi.add(state, me, "FOLLOW", "PROFILE", other, null, null, "$name started following you")
            // The pause gives Quinn a later time than Pia, so newest first reads Quinn, then Pia.
            Thread.sleep(5)
        }
        // Each added notification raised the unread count by one: two senders, two unread.
        assertEquals(2, state.count("unread_notification_count", me))

        val activity = Robolectric.buildActivity(InAppNotificationActivity::class.java,
            Intent(app, InAppNotificationActivity::class.java)).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_notifications)
        assertFalse(activity.findViewById<Toolbar>(R.id.inapp_notification_toolbar).navigationContentDescription.isNullOrBlank())
        // runUntil keeps the main looper running until both rows are laid out, since the list
        // loads from the backend.
        AppHost.runUntil { list.childCount == 2 }

        assertEquals("Quinn started following you",
            list.getChildAt(0).findViewById<TextView>(R.id.tv_notification_explanation).text.toString())
        assertEquals("Pia started following you",
            list.getChildAt(1).findViewById<TextView>(R.id.tv_notification_explanation).text.toString())
        // The count is zero only because showing the list cleared it.
        assertEquals(0, state.count("unread_notification_count", me))
        // the sender's avatar shows its placeholder (a picture with a size, which the round avatar needs to draw it)
        assertTrue(list.getChildAt(0).findViewById<ImageView>(R.id.civ_notification).drawable.intrinsicWidth > 0)
        // each row's words read on its card (contrast 4.5:1 at least), unseen and, once opened, seen
        AppHost.tap(list.getChildAt(1))
        for (row in listOf(list.getChildAt(0), list.getChildAt(1))) {
            // The card is the row's GradientDrawable fill. The text colour is composited over it,
            // so a translucent colour is judged as it shows.
            val card = (row.background as GradientDrawable).color!!.defaultColor
            for (text in listOf(R.id.tv_notification_explanation, R.id.tv_notification_time).map { row.findViewById<TextView>(it).currentTextColor }) {
                assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(text, card), card) >= 4.5)
            }
        }
    }

    /** A follow raises the bell's badge on the main screen at once. */
    @Test
    fun aFollowRaisesTheBellsBadge() {
        val backend = AppHost.backend()
        val session = AppHost.signIn(app, backend, "Rhea", listOf("en"))
        AppHost.grantCameraAndMicrophone(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The follow's event reaches the screen only through the socket, so it must be connected
        // first.
        AppHost.runUntil { backend.socket.isConnected(session.userId) }
        val fan = backend.state.userForIdentity("google", "notify-fan-${System.nanoTime()}", "DE", "en")

        // The fan acts with a session of its own, as another device would.
        BackendUser.api(backend, backend.state.newSession(fan, null), "v1/follow/${session.userId}")

        AppHost.runUntil { main.findViewById<TextView>(R.id.tv_notification_badge).let { it.isShown && it.text == "1" } }
    }
}
