/*
 * Drives the feedback form (ContactUsDialogFragment) of the settings tab through MainActivity
 * under Robolectric and checks what reaches the support record that SettingsApi reads from the
 * backend state. openForm starts the activity, switches the bottom navigation to settings, waits
 * for SettingsFragment's canContactLiveData to get a value, and then taps the feedback entry. tabs
 * and form then look the dialog up by its tag in MainFragment's child fragment manager. One test
 * changes replyTimeInHours and restores it in finally; the other recreates the activity before
 * filling the form.
 */
package com.evviren.hola.app.mvvm.contactusform

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.app.mvvm.settings.SettingsFragment
import com.evviren.hola.app.mvvm.settings.SettingsViewModel
import com.evviren.hola.stub.backend.SettingsApi
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The settings tab's feedback form shows the support's reply time and sends the message to the backend. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.backend()
        AppHost.providers(app)
    }

    @Test
    fun sendsFeedbackWithTheReplyTimeShown() {
        val backend = AppHost.backend()
        val session = AppHost.signIn(app, backend, "Rita", listOf("en"))
        // The support record is read from backend.state, so the changes to it below stay for later
        // tests unless they are undone.
        val support = SettingsApi.support(backend.state)
        val replyTime = support.replyTimeInHours
        // The form's text must then read "within 36 hours", which shows that the line follows this
        // backend value.
        support.replyTimeInHours = 36
        try {
            // Counted beforehand, so the wait below detects this test's message even when earlier
            // messages are already stored.
            val before = support.messages.size
            val main = Robolectric.buildActivity(MainActivity::class.java)
            openForm(main)
            val form = form(main)
            // Waits on the text and not only on the view, because the view can exist before the
            // reply time has been filled in.
            AppHost.runUntil { form.view?.findViewById<TextView>(R.id.tv_get_back_to_you_p2)?.text?.contains("within 36 hours") == true }
            val view = form.requireView()
            val email = view.findViewById<EditText>(R.id.et_email)
            AppHost.tap(email)
            email.setText("rita@example.org")
            val text = view.findViewById<EditText>(R.id.et_message)
            AppHost.tap(text)
            text.setText("The call screen stays black.")
            AppHost.tap(view.findViewById(R.id.submit_btn))

            // Both conditions must hold: the message is stored and the form's dialog is gone
            // (DialogFragment.getDialog returns null once it is torn down).
            AppHost.runUntil { support.messages.size > before && form.dialog == null }
            val message = support.messages.last()
            assertEquals(session.userId, message["userId"])
            assertEquals("rita@example.org", message["email"])
            // No type is picked in the form, so the message is expected to go out as general
            // feedback.
            assertEquals("general", message["type"])
            assertEquals("The call screen stays black.", message["description"])
            // The dismissal may still be in progress, so a fragment that is being removed counts
            // as closed.
            assertTrue(form.isRemoving || !form.isAdded)
        } finally {
            // Restored whatever the outcome, so later tests see the earlier reply time.
            support.replyTimeInHours = replyTime
        }
    }

    /** The form, open while the screen turns, is built anew by the system and still sends as general feedback. */
    @Test
    fun theFormSurvivesARotation() {
        val backend = AppHost.backend()
        AppHost.signIn(app, backend, "Rosa", listOf("en"))
        val support = SettingsApi.support(backend.state)
        val before = support.messages.size
        val main = Robolectric.buildActivity(MainActivity::class.java)
        openForm(main)

        // recreate destroys and rebuilds the activity; the fragment managers restore the form
        // under the same tag, so it must be looked up again through form(main) instead of being
        // kept.
        main.recreate()

        AppHost.runUntil { form(main).view?.isShown == true }
        val view = form(main).requireView()
        view.findViewById<EditText>(R.id.et_email).setText("rosa@example.org")
        view.findViewById<EditText>(R.id.et_message).setText("The chat list stays empty.")
        AppHost.tap(view.findViewById(R.id.submit_btn))
        AppHost.runUntil { support.messages.size > before }
        // The form rebuilt after the rotation must still send its message with the general type.
        assertEquals("general", support.messages.last()["type"])
    }

    /** The main screen started, its settings tab chosen and the feedback entry tapped, once the form is up. */
    private fun openForm(main: ActivityController<MainActivity>) {
        AppHost.grantCameraAndMicrophone(app)
        main.setup()
        AppHost.tap(main.get().findViewById<BottomNavigationView>(R.id.bnv_hola).findViewById(R.id.action_settings))
        val tabs = tabs(main)
        var settings: SettingsFragment? = null
        // The lambda stores the first SettingsFragment that has a view and returns whether one was
        // found, so settings is set once the wait ends.
        AppHost.runUntil { settings = tabs.fragments.filterIsInstance<SettingsFragment>().firstOrNull { it.view != null }; settings != null }
        // the own profile tells whether the user may write to the support
        AppHost.runUntil { ViewModelProvider(settings!!)[SettingsViewModel::class.java].canContactLiveData.value != null }

        val entry = settings!!.requireView().findViewById<View>(R.id.giveFeedback)
        assertTrue(entry.isShown)
        AppHost.tap(entry)
        // The dialog is added to MainFragment's child manager under the tag
        // "ContactUsDialogFragment", which form also relies on.
        AppHost.runUntil { tabs.findFragmentByTag("ContactUsDialogFragment") != null }
    }

    /**
     * Uses the childFragmentManager of the first MainFragment, which holds the tabs and the form;
     * first throws if no MainFragment is attached.
     */
    private fun tabs(main: ActivityController<MainActivity>) =
        main.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().childFragmentManager

    /**
     * Throws when no fragment carries the tag, because null cannot be cast to the non-null
     * ContactUsDialogFragment type.
     */
    private fun form(main: ActivityController<MainActivity>) = tabs(main).findFragmentByTag("ContactUsDialogFragment") as ContactUsDialogFragment
}
