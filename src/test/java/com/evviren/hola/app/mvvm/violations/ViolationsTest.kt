/*
 * Drives ViolationsActivity against the stub backend, which each test seeds through
 * ViolationApi.add before it builds the activity. The first test seeds two violations and checks
 * that the list shows the newer one first. It then opens the violation's sheet and the removal
 * sheet, which it finds by fragment tag, and waits for the backend to lift the suspension. The
 * second test seeds 45 violations and scrolls the list the way a user would, so that paging must
 * show each violation exactly once.
 */
package com.evviren.hola.app.mvvm.violations

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.stub.backend.ViolationApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import java.time.Instant

/** The violations the backend holds are listed, and a running suspension is lifted from its sheet. */
@RunWith(RobolectricTestRunner::class)
class ViolationsTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.backend()
        AppHost.providers(app)
    }

    @Test
    fun listsViolationsAndLiftsASuspension() {
        val backend = AppHost.backend()
        val session = AppHost.signIn(app, backend, "Sara", listOf("en"))
        val me = backend.state.user(session.userId)
        ViolationApi.add(backend.state, me, "randomCall", null, null, null)
        // Only this violation gets a duration (24 h). The test later waits on the returned
        // record's suspendedUntil.
        val suspension = ViolationApi.add(backend.state, me, "profilePhoto", null, null, Duration.ofHours(24))

        val activity = Robolectric.buildActivity(ViolationsActivity::class.java,
            Intent(app, ViolationsActivity::class.java)).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_violations)
        // the list and the count (with whether a suspension can be lifted) load apart
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_violations)
        // The test waits for both, because the rows and the toolbar subtitle arrive separately.
        AppHost.runUntil { list.childCount == 2 && toolbar.subtitle != null }
        // Child 0 is the photo violation that was added last, so the list is ordered newest first.
        val newest = list.getChildAt(0)
        assertEquals(activity.getString(R.string.violation_photo_title), newest.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(activity.getString(R.string.violation_call_title),
            list.getChildAt(1).findViewById<TextView>(R.id.tv_title).text.toString())

        AppHost.tap(newest)
        // The sheet is looked up by tag, and the test waits until its view exists before it reads
        // any button from it.
        AppHost.runUntil { sheet(activity, "ViolationsBottomSheet")?.view != null }
        AppHost.tap(sheet(activity, "ViolationsBottomSheet")!!.requireView().findViewById(R.id.btn_remove_suspension))
        AppHost.runUntil { sheet(activity, "RemoveSuspensionBottomSheetDialogFragment")?.view != null }
        val remove = sheet(activity, "RemoveSuspensionBottomSheetDialogFragment")!!.requireView()
        val button = remove.findViewById<TextView>(R.id.btn_remove_my_suspension)
        // The removal button stays disabled until the checkbox is ticked, which is why the test
        // taps the checkbox before the button.
        assertFalse(button.isEnabled)
        AppHost.tap(remove.findViewById(R.id.checkbox_violations))
        AppHost.tap(button)

        // Lifting counts as done once the backend's suspendedUntil is no later than now. After
        // that the sheet must close while the activity stays open.
        AppHost.runUntil { !suspension.suspendedUntil.isAfter(Instant.now()) }
        AppHost.runUntil { sheet(activity, "RemoveSuspensionBottomSheetDialogFragment") == null }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aLongListShowsEachViolationOnce() {
        val backend = AppHost.backend()
        val session = AppHost.signIn(app, backend, "Omar", listOf("en"))
        val me = backend.state.user(session.userId)
        repeat(45) { ViolationApi.add(backend.state, me, "randomCall", null, null, null) }

        val activity = Robolectric.buildActivity(ViolationsActivity::class.java,
            Intent(app, ViolationsActivity::class.java)).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_violations)
        // At least 20 rows appear before any scrolling, which the test treats as the first page.
        AppHost.runUntil { list.adapter!!.itemCount >= 20 }
        // the user drags to the end of the list, step by step, before the next page has come; again while more come
        var shown = -1
        while (shown != list.adapter!!.itemCount) {
            shown = list.adapter!!.itemCount
            // Scrolling in 20-pixel steps reaches the end gradually, so a page request can be
            // triggered while an earlier one is still loading.
            while (list.canScrollVertically(1)) list.scrollBy(0, 20)
            AppHost.settle(1_000)
        }
        // A count of exactly 45 means no page was added twice and none was skipped.
        assertEquals(45, list.adapter!!.itemCount)
    }

    /**
     * The safe cast gives null when no fragment with that tag is in the manager.
     */
    private fun sheet(activity: ViolationsActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
}
