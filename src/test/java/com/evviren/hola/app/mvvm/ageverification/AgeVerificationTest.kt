/*
 * Takes a signed-in user with camera and microphone granted into a random call while the stub
 * backend requires age verification, and answers the birth-date dialog that appears. An adult date
 * must be stored on the backend user and put that user in the call queue. An under-age date must
 * lead to the failure screen, whose log-out clears the saved token, leaves no session of the user
 * active and returns to the splash screen. The backend is shared, so setUp switches the
 * requirement on and tearDown switches it off and empties the call queue.
 */
package com.evviren.hola.app.mvvm.ageverification

import android.app.Application
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.stub.backend.CallApi
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The birth date a random call asks for; one under age ends in the logout screen. */
@RunWith(RobolectricTestRunner::class)
class AgeVerificationTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    private lateinit var self: State.User

    @Before
    fun setUp() {
        backend = AppHost.backend()
        AppHost.providers(app)
        // signIn returns a session, and self is the backend's record of that user, read later for
        // its birthDate and its sessions.
        self = backend.state.user(AppHost.signIn(app, backend, "Ada", listOf("en")).userId)
        AppHost.grantCameraAndMicrophone(app)
        backend.state.ageVerificationRequired = true
    }

    @After
    fun tearDown() {
        // The backend is shared by the tests of this JVM: its settings go back to their defaults
        backend.state.ageVerificationRequired = false
        // The adult test leaves this user waiting in the queue; clearing it keeps that entry out
        // of the next test.
        CallApi.calls(backend.state).queue.clear()
    }

    /** An adult's birth date is recorded and the search starts. */
    @Test
    fun adultBirthDateLetsTheCallSearchStart() {
        val dialog = askedForBirthDate()
        val picture = dialog.requireView().findViewById<ImageView>(R.id.iv_verified)
        // A null colour means the picture is not a GradientDrawable or has no solid colour, and
        // either way the check below fails.
        val drawn = (picture.drawable as? GradientDrawable)?.color?.defaultColor
        assertTrue("the picture draws a colour of its own", drawn != null && drawn != AppHost.colourBehind(picture))
        // Thirty years back is the adult case, against sixteen years in the under-age test.
        pick(dialog, LocalDate.now().minusYears(30))

        // The search having started shows on the backend as an entry in the call queue keyed by
        // this user's id.
        AppHost.runUntil { CallApi.calls(backend.state).queue.containsKey(self.id) }
        assertEquals(LocalDate.now().minusYears(30), self.birthDate)
    }

    /** A birth date under age fails the account: the logout screen is all that is left. */
    @Test
    fun underAgeBirthDateEndsInLogout() {
        val dialog = askedForBirthDate()
        pick(dialog, LocalDate.now().minusYears(16))

        // peek leaves the intent queued, so the next line can take it with nextStartedActivity and
        // start the failure screen with exactly that intent.
        AppHost.runUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == AgeVerificationFailedActivity::class.java.name }
        val failed = Robolectric.buildActivity(AgeVerificationFailedActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // the screen says why the account ends here
        val root = failed.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Only the visible TextViews directly under the content's first child are read; texts
        // nested deeper are not searched.
        val said = (0 until root.childCount).map { root.getChildAt(it) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(said.containsAll(listOf(app.getString(R.string.age_verification_failed_title), app.getString(R.string.restricted_age_desc))))
        AppHost.tap(failed.findViewById(R.id.btn_log_out))

        AppHost.runUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        // Log-out must remove the token from the preferences and leave no backend session of the
        // user active.
        assertNull(AppHost.preferences(app).getToken())
        assertFalse(backend.state.sessionsOf(self).any { it.active })
        // The failure screen was built by the test, so the test finishes it itself.
        failed.finish()
    }

    /** The call screen as "tap to start" opens it; the backend asks for a birth date. */
    private fun askedForBirthDate(): AgeVerificationDialogFragment {
        (app as DIAware).di.direct.instance<SocketManager>().start()
        // The call screen is opened only after the backend sees this user's socket connected.
        AppHost.runUntil { backend.socket.isConnected(self.id) }
        val call = Robolectric.buildActivity(RandomCallActivity::class.java,
            Intent(app, RandomCallActivity::class.java).putExtra("gift_request_threshold", 30L)).setup().get()
        var dialog: AgeVerificationDialogFragment? = null
        AppHost.runUntil {
            // Only a resumed dialog counts, so its view exists by the time pick reads it.
            dialog = call.supportFragmentManager.fragments.filterIsInstance<AgeVerificationDialogFragment>().firstOrNull { it.isResumed }
            dialog != null
        }
        // runUntil returned only after dialog was set, so the non-null assertion holds.
        return dialog!!
    }

    private fun pick(dialog: AgeVerificationDialogFragment, date: LocalDate) {
        val view = dialog.requireView()
        // DatePicker months count from zero and LocalDate's from one: 14 March goes in as (year,
        // 2, 14).
        view.findViewById<DatePicker>(R.id.dp_age_verification).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        AppHost.tap(view.findViewById(R.id.btn_verify))
    }
}
