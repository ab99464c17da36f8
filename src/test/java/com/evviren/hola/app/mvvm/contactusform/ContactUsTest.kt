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
        val support = SettingsApi.support(backend.state)
        val replyTime = support.replyTimeInHours
        support.replyTimeInHours = 36
        try {
            val before = support.messages.size
            AppHost.grantCameraAndMicrophone(app)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            AppHost.tap(main.findViewById<BottomNavigationView>(R.id.bnv_hola).findViewById(R.id.action_settings))
            val tabs = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().childFragmentManager
            var settings: SettingsFragment? = null
            AppHost.runUntil { settings = tabs.fragments.filterIsInstance<SettingsFragment>().firstOrNull { it.view != null }; settings != null }
            // the own profile tells whether the user may write to the support
            AppHost.runUntil { ViewModelProvider(settings!!)[SettingsViewModel::class.java].canContactLiveData.value != null }

            val entry = settings!!.requireView().findViewById<View>(R.id.giveFeedback)
            assertTrue(entry.isShown)
            AppHost.tap(entry)
            AppHost.runUntil { tabs.findFragmentByTag("ContactUsDialogFragment") != null }
            val form = tabs.findFragmentByTag("ContactUsDialogFragment") as ContactUsDialogFragment
            AppHost.runUntil { form.view?.findViewById<TextView>(R.id.tv_get_back_to_you_p2)?.text?.contains("within 36 hours") == true }
            val view = form.requireView()
            val email = view.findViewById<EditText>(R.id.et_email)
            AppHost.tap(email)
            email.setText("rita@example.org")
            val text = view.findViewById<EditText>(R.id.et_message)
            AppHost.tap(text)
            text.setText("The call screen stays black.")
            AppHost.tap(view.findViewById(R.id.submit_btn))

            AppHost.runUntil { support.messages.size > before && form.dialog == null }
            val message = support.messages.last()
            assertEquals(session.userId, message["userId"])
            assertEquals("rita@example.org", message["email"])
            assertEquals("general", message["type"])
            assertEquals("The call screen stays black.", message["description"])
            assertTrue(form.isRemoving || !form.isAdded)
        } finally {
            support.replyTimeInHours = replyTime
        }
    }
}
