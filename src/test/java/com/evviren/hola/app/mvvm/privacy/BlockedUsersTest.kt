/*
 * Fills the signed-in user's blocked set on the backend with users the test creates, then opens
 * BlockedUsersActivity and checks the list, the count subtitle and unblocking. The list and
 * subtitle fill in after the screen opens, so each check waits with AppHost.runUntil before
 * reading views. The second test checks that after loading more rows and recreating the activity,
 * each blocked user is still listed exactly once.
 */
package com.evviren.hola.app.mvvm.privacy

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The blocked users the backend holds are listed, and unblocking one removes the ban. */
@RunWith(RobolectricTestRunner::class)
class BlockedUsersTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.backend()
        AppHost.providers(app)
    }

    @Test
    fun listsBlockedUsersAndUnblocksOne() {
        val backend = AppHost.backend()
        val session = AppHost.signIn(app, backend, "Nora", listOf("en"))
        val me = backend.state.user(session.userId)
        val names = listOf("Anton", "Bea")
        val others = names.map { name ->
            backend.state.userForIdentity("google", "blocked-$name-${System.nanoTime()}", "DE", "en").also { it.username = name }
        }
        others.forEach { me.blocked.add(it.id) }

        val activity = Robolectric.buildActivity(BlockedUsersActivity::class.java,
            Intent(app, BlockedUsersActivity::class.java)).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_blocked_users)
        // Both the adapter count and the number of laid-out children must reach 2, because the
        // test reads the first child view next.
        AppHost.runUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        val subtitle = activity.findViewById<TextView>(R.id.tv_blocked_users_subtitle)
        // The subtitle begins with the count: "2 " followed by the blocked_users_count_subtitle
        // string, as the last assertion spells out for 1.
        AppHost.runUntil { subtitle.text.startsWith("2 ") }
        val first = list.getChildAt(0)
        assertEquals("Anton", first.findViewById<TextView>(R.id.tv_blocked_users_username).text.toString())

        // Tapping the first row's tv_blocked_users unblocks Anton. The backend set then keeps only
        // Bea's id, and both the adapter and the subtitle drop to 1.
        AppHost.tap(first.findViewById(R.id.tv_blocked_users))

        AppHost.runUntil { me.blocked.size == 1 }
        assertEquals(setOf(others[1].id), me.blocked)
        assertEquals(1, list.adapter?.itemCount)
        assertEquals("1 " + activity.getString(R.string.blocked_users_count_subtitle), subtitle.text.toString())
    }

    @Test
    fun everyLoadedPageStaysListedOnceAfterTheScreenIsRecreated() {
        val backend = AppHost.backend()
        val session = AppHost.signIn(app, backend, "Nora", listOf("en"))
        val me = backend.state.user(session.userId)
        (1..12).forEach { n ->
            me.blocked.add(backend.state.userForIdentity("google", "blocked-$n-${System.nanoTime()}", "DE", "en")
                .also { it.username = "User%02d".format(n) }.id)
        }

        val controller = Robolectric.buildActivity(BlockedUsersActivity::class.java,
            Intent(app, BlockedUsersActivity::class.java)).setup().visible()
        var list = controller.get().findViewById<RecyclerView>(R.id.rv_blocked_users)
        // Twelve users are blocked, but the wait only asks for at least 10 rows. Scrolling to
        // position 9 brings the end of the list into view, and the remaining rows are expected to
        // arrive after that.
        AppHost.runUntil { (list.adapter?.itemCount ?: 0) >= 10 }
        list.scrollToPosition(9)
        AppHost.runUntil { list.adapter!!.itemCount >= 12 }
        // Settling after the count reaches 12 gives any further loads time to add duplicates,
        // which the exact assertion of 12 would catch.
        AppHost.settle(500)
        assertEquals(12, list.adapter?.itemCount)

        // recreate() replaces the activity instance, so the RecyclerView must be looked up again.
        // After recreation the list must hold the same 12 rows, not the restored rows plus a
        // second load of them.
        controller.recreate()
        list = controller.get().findViewById(R.id.rv_blocked_users)
        AppHost.settle(500)
        assertEquals(12, list.adapter?.itemCount)
    }
}
