/*
 * Takes a new Facebook account through the four setup pages (username, gender, spoken languages,
 * camera and microphone), with the ViewPager index going from 0 to 3. setUp gives each test a
 * fresh device id, and signedInSetup keys the backend's sign-in profile and identity by account
 * and device, so accounts never collide across tests. A profile that already carries a name makes
 * setup move on to the gender page, and one that also carries a gender moves on to the languages
 * page, so each test starts at the page it checks. Results are checked in the backend's user
 * record, and the username also in local preferences.
 */
package com.evviren.hola.app.mvvm.setup

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.games.GamesTestBase
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.started.SignInFlow
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Setup after a first sign-in: username, gender, spoken languages, camera and microphone. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    private lateinit var device: String

    @Before
    fun setUp() {
        backend = AppHost.backend()
        AppHost.providers(app)
        // Sets the device's ANDROID_ID; its value also becomes part of every account key this test
        // builds.
        device = SignInFlow.newDevice(app)
    }

    /** The name typed is the account's username, and setup moves on to the gender. */
    @Test
    fun usernameIsSavedAndGenderFollows() {
        val (_, setup) = signedInSetup("ada")
        val pager = pager(setup)
        assertEquals(0, pager.currentItem)
        // the page it opens on counts itself, as the pager's later pages do
        assertEquals(app.getString(R.string.setupIndicator, 1, 4), setup.requireView().findViewById<TextView>(R.id.indicatorCounter).text.toString())
        // The first page already shows a progress of one, matching the "1 of 4" indicator.
        assertEquals(1, setup.requireView().findViewById<ProgressBar>(R.id.setup_progress).progress)

        val name = setup.requireView().findViewById<EditText>(R.id.userNameEditText)
        val cont = setup.requireView().findViewById<View>(R.id.userNameContinue)
        assertFalse(Rect.intersects(bounds(name), bounds(cont))) // the field is not under the button
        AppHost.tap(name)
        name.setText("Ada")
        tapNamed(cont, R.string.setup_continue)

        AppHost.runUntil { pager.currentItem == 1 }
        // The typed name is read back from both the backend record and the app's preferences.
        assertEquals("Ada", user("ada").username)
        assertEquals("Ada", AppHost.preferences(app).getUser()?.username)
    }

    /** The gender goes out once its notice is confirmed, and the languages follow. */
    @Test
    fun genderIsSavedAfterTheNotice() {
        // The profile carries a name, so setup moves past the username page to the gender page
        // without input.
        val (_, setup) = signedInSetup("bea", name = "Bea")
        val pager = pager(setup)
        AppHost.runUntil { pager.currentItem == 1 }

        val view = setup.requireView()
        AppHost.tap(view.findViewById(R.id.femaleLayout))
        GamesTestBase.assertWordsRead(view, R.id.femaleText, R.id.maleText) // chosen and not
        tapNamed(view.findViewById(R.id.genderContinue), R.string.setup_continue)
        val notice = ShadowDialog.getLatestDialog()
        tapNamed(notice.findViewById(R.id.genderDialogButton), R.string.setup_gender_notice_ok)
        AppHost.settle(300)
        // Confirming the notice alone sends nothing: after a short settle the backend gender is
        // still null, and only the next Continue saves it.
        assertEquals(null, user("bea").gender)

        AppHost.tap(view.findViewById(R.id.genderContinue))
        AppHost.runUntil { pager.currentItem == 2 }
        assertEquals("female", user("bea").gender)
    }

    /** The languages checked (the device's one comes checked) are the ones the account speaks. */
    @Test
    fun spokenLanguagesAreSaved() {
        // Name and gender both come from the profile, so setup moves on to the languages page by
        // itself.
        val (_, setup) = signedInSetup("cem", name = "Cem", gender = "male")
        val pager = pager(setup)
        AppHost.runUntil { pager.currentItem == 2 }

        chooseLanguage(setup, "de")
        AppHost.runUntil { pager.currentItem == 3 }
        // "en" comes checked from the device; the tapped "de" is added, so the set holds both.
        assertEquals(setOf("en", "de"), user("cem").speaks.toSet())
    }

    /** Continue waits for both grants; camera and microphone granted from their rows open the main screen. */
    @Test
    fun cameraAndMicrophoneGrantedOpenMainScreen() {
        val (splash, setup) = signedInSetup("dan", name = "Dan", gender = "male")
        val pager = pager(setup)
        AppHost.runUntil { pager.currentItem == 2 }
        chooseLanguage(setup, "de")
        AppHost.runUntil { pager.currentItem == 3 }

        // The permissions page is the child fragment whose view holds the camera switch.
        val permissions = setup.childFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.cameraSwitch) != null }.requireView()
        val cont = permissions.findViewById<View>(R.id.permissionContinue)
        assertFalse(cont.isEnabled)
        AppHost.tap(permissions.findViewById(R.id.camLayout))
        grant(splash, Manifest.permission.CAMERA)
        // One grant is not enough: Continue stays disabled until the microphone is granted too.
        assertFalse(cont.isEnabled)
        AppHost.tap(permissions.findViewById(R.id.micLayout))
        grant(splash, Manifest.permission.RECORD_AUDIO)
        // The wait ends once the camera switch is disabled after both grants.
        AppHost.runUntil { !permissions.findViewById<View>(R.id.cameraSwitch).isEnabled }

        tapNamed(cont, R.string.setup_continue)
        AppHost.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Finishing the splash keeps it off the back stack behind the main screen.
        assertTrue(splash.isFinishing)
    }

    /** A new account (with what the sign-in service tells of it) signed in with Facebook, on setup. */
    private fun signedInSetup(account: String, name: String? = null, gender: String? = null): Pair<SplashActivity, SetupFragment> {
        // Key format "facebook:facebook-<account>-<device>"; a null name or gender leaves that
        // setup page for the user to fill in.
        backend.state.signInProfiles["facebook:facebook-$account-$device"] =
            State.SignInProfile().apply { this.name = name; this.gender = gender }
        val splash = SignInFlow.launchToGetStarted()
        return splash to SignInFlow.toSetup(splash, "$account-$device")
    }

    private fun pager(setup: SetupFragment): ViewPager = setup.requireView().findViewById(R.id.setupViewPager)

    private fun bounds(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    /** A tap on [button], which says what it does ([word]). */
    private fun tapNamed(button: View, word: Int) {
        assertEquals(app.getString(word), (button as TextView).text.toString())
        AppHost.tap(button)
    }

    /**
     * Throws if no identity with this key was created by the sign-in.
     */
    private fun user(account: String): State.User =
        backend.state.user(backend.state.identities["facebook:facebook-$account-$device"]!!)

    /** Checks [code] on the languages page and continues. */
    private fun chooseLanguage(setup: SetupFragment, code: String) {
        val languages = setup.childFragmentManager.fragments.filterIsInstance<SpokenLanguagesFragment>().single()
        val page = languages.requireView()
        val list = page.findViewById<RecyclerView>(R.id.lang_list)
        // The display name uses the JVM's default locale, so under an English default "de" shows
        // as "German".
        val name = Locale(code).displayName
        // Waits until the language list has loaded and contains the name.
        AppHost.runUntil { languages.languages.any { it.first == name } }
        // A RecyclerView creates rows only near its scroll position, so scrolling first makes the
        // row exist before it is searched.
        SignInFlow.scrollTo(list, languages.languages.indexOfFirst { it.first == name })
        AppHost.runUntil { (0 until list.childCount).any { list.getChildAt(it).findViewById<CheckBox>(R.id.checkbox).text == name } }
        val box = (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.checkbox) }.first { it.text == name }
        // Only the device's language comes checked, so the chosen one must start unchecked.
        assertFalse(box.isChecked)
        AppHost.tap(box)
        AppHost.settle(100)
        tapNamed(page.findViewById(R.id.languageContinue), R.string.setup_continue)
    }

    /** The system's permission dialog, opened by the screen's request, answered "allow". */
    private fun grant(splash: SplashActivity, permission: String) {
        AppHost.runUntil {
            // Waits for the screen to ask for the permission through the system request intent.
            shadowOf(splash).peekNextStartedActivityForResult()?.intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS
        }
        // The grant is recorded before the answer, so a later permission check agrees with the
        // granted result.
        shadowOf(app).grantPermissions(permission)
        SignInFlow.answer(splash) {
            Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(permission))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
    }
}
