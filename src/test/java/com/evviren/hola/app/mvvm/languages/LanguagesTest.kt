/*
 * Robolectric tests that drive the spoken-languages list twice: in setup for a new device signed
 * in through a sign-in profile, and from the main screen through Settings into App settings ›
 * Languages. Each test waits for the list to load and checks that no two rows share a name. It
 * then checks the ticks across a full scroll, taps some boxes, checks the ticks again, and finally
 * reads the backend user's saved languages. Rows are matched by the `Locale` display name of each
 * code, so both helpers rely on row text being exactly that name.
 */
package com.evviren.hola.app.mvvm.languages

import android.app.Application
import android.os.Looper
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.appsettings.AppSettingsActivity
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.app.mvvm.settings.SettingsFragment
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment
import com.evviren.hola.app.mvvm.started.SignInFlow
import com.evviren.hola.stub.backend.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * The languages list, in setup and in App settings › Languages: each row ticks what the user speaks and has ticked,
 * wherever the list is scrolled, and what is ticked and unticked is what is saved.
 */
@RunWith(RobolectricTestRunner::class)
class LanguagesTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use reads `AppHost.backend()` anew rather than holding one instance.
     */
    private val backend get() = AppHost.backend()

    @Test
    fun setupSavesWhatIsTicked() {
        AppHost.providers(app)
        val device = SignInFlow.newDevice(app)
        backend.state.signInProfiles["facebook:facebook-lea-$device"] =
            State.SignInProfile().apply { name = "Lea"; gender = "female" }
        val setup = SignInFlow.toSetup(SignInFlow.launchToGetStarted(), "lea-$device")
        var page: SpokenLanguagesFragment? = null
        // Waits until the setup's child fragments hold one `SpokenLanguagesFragment` with more
        // than ten languages loaded; `page` keeps the last one seen.
        AppHost.runUntil {
            page = setup.childFragmentManager.fragments.filterIsInstance<SpokenLanguagesFragment>().singleOrNull()
            page?.languages?.size ?: 0 > 10
        }
        val list = page!!.requireView().findViewById<RecyclerView>(R.id.lang_list)
        assertEquals("each row reads apart", page!!.languages.size, page!!.languages.map { it.first }.toSet().size)

        assertTicks(list, page!!.languages.size, setOf("en"))
        // Tapping toggles each box, so "en", already ticked, ends unticked: {en} becomes {es, fr}.
        tick(list, page!!.languages.map { it.first }, "es", "fr", "en")
        assertTicks(list, page!!.languages.size, setOf("es", "fr"))
        AppHost.tap(page!!.requireView().findViewById(R.id.languageContinue))
        val user = backend.state.user(backend.state.identities["facebook:facebook-lea-$device"]!!)
        // Saving lands on the backend asynchronously, so the test waits before comparing the exact
        // set.
        AppHost.runUntil { user.speaks.isNotEmpty() }
        assertEquals(setOf("es", "fr"), user.speaks.toSet())
    }

    @Test
    fun appSettingsSavesWhatIsTicked() {
        AppHost.providers(app)
        val user = backend.state.user(AppHost.signIn(app, backend, "Ada", listOf("en", "de")).userId)
        AppHost.grantCameraAndMicrophone(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.tap(main.findViewById(R.id.action_settings))
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().childFragmentManager
        AppHost.runUntil { tabs.fragments.any { it is SettingsFragment && it.view != null } }
        AppHost.tap(tabs.fragments.filterIsInstance<SettingsFragment>().first().requireView().findViewById(R.id.app_settings_layout))
        // The activity is built from the intent that the Settings tap just started.
        val settings = Robolectric.buildActivity(AppSettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertFalse(settings.findViewById<Toolbar>(R.id.toolbar).navigationContentDescription.isNullOrBlank())
        AppHost.tap(settings.findViewById(R.id.languages_field))
        var languages: LanguagesFragment? = null
        AppHost.runUntil {
            languages = settings.supportFragmentManager.fragments.filterIsInstance<LanguagesFragment>().singleOrNull()
            languages?.languages?.count { it.second } == 2
        }
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)
        assertFalse(languages!!.toolbar.navigationContentDescription.isNullOrBlank())
        val names = languages!!.languages.map { it.first }
        assertEquals("each row reads apart", names.size, names.toSet().size)
        // the settings underneath take no touch through the list
        assertThrows(IllegalStateException::class.java) { AppHost.tap(settings.findViewById(R.id.timer_switch_layout)) }

        assertTicks(list, names.size, setOf("en", "de"))
        // "de" was ticked, so tapping it unticks it: {en, de} becomes {en, es, fr}.
        tick(list, names, "es", "fr", "de")
        assertTicks(list, names.size, setOf("en", "es", "fr"))
        settings.onBackPressed()
        AppHost.runUntil { user.speaks.toSet() == setOf("en", "es", "fr") }
    }

    /**
     * Only rows currently laid out are children, so this sees just what is on screen.
     */
    private fun rows(list: RecyclerView): List<CheckBox> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.checkbox) }

    /** Scrolls the whole list as a finger does; the screen settles and every row shown ticks exactly the [codes]. */
    private fun assertTicks(list: RecyclerView, size: Int, codes: Set<String>) {
        // `displayName` is rendered in the default locale, the same way the rows are expected to
        // read.
        val ticked = codes.map { Locale(it).displayName }.toSet()
        val looper = shadowOf(Looper.getMainLooper())
        // Steps forward by four, then back from the end. For size 10 this visits 0, 4, 8, then 9,
        // 5, 1, so recycled rows are checked in both directions.
        for (position in (0 until size step 4) + (size - 1 downTo 0 step 4)) {
            list.scrollToPosition(position)
            repeat(200) { if (!looper.isIdle) looper.runOneTask() }
            assertTrue("the list settles", looper.isIdle)
            // A row must be checked exactly when its text is one of the expected names, whichever
            // holder it was bound to.
            rows(list).forEach { assertEquals("${it.text}", it.text in ticked, it.isChecked) }
        }
    }

    /** Taps the box of each of [codes] in turn, scrolled into sight. */
    private fun tick(list: RecyclerView, names: List<String>, vararg codes: String) {
        for (code in codes) {
            val name = Locale(code).displayName
            // Scrolls to the row's index in the loaded list so that its view exists before the
            // tap.
            SignInFlow.scrollTo(list, names.indexOf(name))
            AppHost.tap(rows(list).first { it.text == name })
            // Lets each tap settle before the next code is scrolled to.
            AppHost.settle(100)
        }
    }
}
