/*
 * Inflates the notification row layout through DataBindingUtil under the app theme and checks that
 * the generated binding holds the same view objects the layout tree does. It also checks that the
 * root leads back to that same binding, and that setting a notification item and flushing the
 * pending bindings toggles the unseen dot. The helper builds one fixed notification in which only
 * the seen flag varies, so the two states differ in nothing else.
 */
package com.evviren.hola.app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.InAppNotificationNavTo
import com.evviren.hola.app.data.network.response.InAppNotificationPayload
import com.evviren.hola.app.data.network.response.InAppNotificationReason
import com.evviren.hola.app.data.network.response.InAppNotificationWith
import com.evviren.hola.app.data.network.response.InAppNotifications
import com.evviren.hola.app.data.network.response.PhotoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * A data-binding layout inflated through DataBindingUtil (the app's mapper picks its binding class
 * by the layout tag): each view is in its field, and the item's seen flag drives the unseen dot.
 * A plain Application keeps HolaApp's start-up out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutTest {

    /**
     * The theme wrapper gives inflation the app theme to resolve theme attributes from, which the
     * bare application context would not carry.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.HolaAppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun dataBindingLayoutBindsItsViewsAndShowsTheUnseenDotUntilSeen() {
        // attachToRoot is false: the FrameLayout only supplies layout params, so binding.root is
        // the row itself rather than the parent.
        val binding = DataBindingUtil.inflate<ItemNotificationBinding>(
            inflater, R.layout.item_notification, FrameLayout(context), false
        )
        val root = binding.root
        // The row's root is itself a named view, so its field must be the very object binding.root
        // returns.
        assertSame(root, binding.clItem)
        assertSame(root.findViewById<View>(R.id.civ_notification), binding.civNotification)
        assertSame(root.findViewById<View>(R.id.tv_notification_time), binding.tvNotificationTime)
        // getBinding on the root must return the binding just made, so code that holds only the
        // view can reach its binding.
        assertSame(binding, DataBindingUtil.getBinding<ItemNotificationBinding>(root))

        binding.itemInAppNotification = notification(seen = false)
        // Data binding applies changes on a later frame; executePendingBindings applies them now,
        // so the visibility can be read on the next line.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.ivSeen.visibility)

        binding.itemInAppNotification = notification(seen = true)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.ivSeen.visibility)
    }

    /**
     * Every field but seen is fixed, with Date(0) times and a null photoURL, so the dot's
     * visibility can only follow seen.
     */
    private fun notification(seen: Boolean) = InAppNotifications(
        userId = "u1",
        navTo = InAppNotificationNavTo.PROFILE,
        payload = InAppNotificationPayload("u2", null, null),
        seen = seen,
        reason = InAppNotificationReason.FOLLOW,
        createdAt = Date(0),
        updatedAt = Date(0),
        id = "n1",
        with = InAppNotificationWith(
            "u2", "ada",
            PhotoResponse(null, null, null, null, null, null, null, "p1", "https://example.org/p1", "https://example.org/p1", null)
        ),
        message = "ada follows you",
        photoURL = null
    )
}
