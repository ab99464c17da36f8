package com.evviren.hola.app.mvvm.started

import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityAuthenticationBinding
import com.evviren.hola.app.extensions.initSmsFlow
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.setup.SetupFragment
import com.evviren.hola.app.mvvm.started.auth.AuthenticationActivity
import com.evviren.hola.app.mvvm.started.auth.AuthenticationState
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.provider.model.constants.StaticValues
import com.evviren.hola.stub.backend.State
import com.evviren.hola.stub.backend.StubBackend
import com.evviren.hola.stub.signin.StandInGoogleSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Sign-in from Get Started, against the stand-in backend and the sign-in services' stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    /**
     * Suffixed onto every identity and name, so tests sharing one backend in this JVM never reuse
     * each other's accounts.
     */
    private lateinit var device: String

    @Before
    fun setUp() {
        backend = AppHost.backend()
        AppHost.providers(app)
        device = SignInFlow.newDevice(app)
    }

    @After
    fun tearDown() {
        // The backend is shared by the tests of this JVM: its setting goes back to its default
        backend.state.phoneVerificationRequired = false
    }

    /** Facebook's token signs a new account in with the backend, and setup follows. */
    @Test
    fun facebookSignInOfNewAccountOpensSetup() {
        val splash = SignInFlow.launchToGetStarted()
        SignInFlow.toSetup(splash, "ada-$device")

        val user = account("facebook:facebook-ada-$device")
        assertEquals(user.id, AppHost.preferences(app).getUser()?.id)
        // The backend holds exactly one session for the new user, and its token is the one saved
        // on the device.
        assertEquals(backend.state.sessionsOf(user).single().token, AppHost.preferences(app).getToken())
    }

    /** A declined gender permission the backend does not allow blocks the sign-in. */
    @Test
    fun declinedGenderPermissionBlocksSignIn() {
        val splash = SignInFlow.launchToGetStarted()
        // With the gender request key passed, the sign-in ends in the declined-permission dialog
        // read below.
        SignInFlow.facebook(splash, "cem-$device", GetStartedFragment.FACEBOOK_GENDER_REQUEST_KEY)

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.facebook_gender_declined_disclaimer),
            dialog.findViewById<TextView>(R.id.tv_permission_denied).text.toString())
        // Gives any request time to reach the backend, so the missing identity on the next line
        // proves that no account was made.
        AppHost.settle(500)
        assertNull(backend.state.identities["facebook:facebook-cem-$device"])

        // Having read why, the user tries again and grants it.
        AppHost.tap(dialog.findViewById(R.id.btn_got_it))
        SignInFlow.toSetup(splash, "cem-$device")
    }

    /** The backend refuses an account under age, and the app says so in a dialog it keeps up. */
    @Test
    fun underAgeAccountIsRefused() {
        // A birth date 15 years back from today is what the backend refuses as under age.
        backend.state.signInProfiles["facebook:facebook-kid-$device"] =
            State.SignInProfile().apply { birthDate = LocalDate.now().minusYears(15) }
        val splash = SignInFlow.launchToGetStarted()
        SignInFlow.facebook(splash, "kid-$device")

        // The refusal arrives asynchronously, so the dialog is awaited before it is read.
        AppHost.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.restricted_age_desc),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // The dialog can't be cancelled, so the user can't dismiss it and go on.
        assertFalse(shadowOf(dialog).isCancelable)
        assertNull(AppHost.preferences(app).getUser())
    }

    /** A returning Google account with its languages goes straight to the main screen. */
    @Test
    fun googleSignInOfReturningUserOpensMainScreen() {
        val user = backend.state.userForIdentity("google", "google-bob-$device", "DE", "en").apply {
            username = "Bob"
            gender = "male"
            speaks.add("en")
        }
        // An existing session on this device is what makes the account a returning one.
        backend.state.newSession(user, device)
        val splash = SignInFlow.launchToGetStarted()
        val google = splash.findViewById<View>(R.id.google_login_holder)
        assertEquals(View.VISIBLE, google.visibility)

        AppHost.tap(google)
        SignInFlow.answer(splash) { StandInGoogleSignIn.signedIn("bob-$device") }

        AppHost.runUntil {
            // Drains the app's started-activity queue until it runs out (null) and passes as soon
            // as one of the intents names MainActivity.
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name }
        }
        assertEquals(user.id, AppHost.preferences(app).getUser()?.id)
    }

    /** A device whose last account owes a phone verifies one at the start, then signs in with Google. */
    @Test
    fun googleSignInAfterThePhoneStepOfTheStart() {
        // Reset in tearDown, because the backend outlives this test.
        backend.state.phoneVerificationRequired = true
        val user = backend.state.userForIdentity("google", "google-gus-$device", "DE", "en").apply {
            username = "Gus"
            gender = "male"
            speaks.add("en")
        }
        backend.state.newSession(user, device)
        val splash = SignInFlow.launchToGetStarted()
        // The splash first starts the phone step for a result; the test waits for it before
        // answering.
        AppHost.runUntil { shadowOf(splash).peekNextStartedActivityForResult() != null }
        // Registered as verified before the result is delivered, so the number is already known
        // when the app reports it.
        backend.state.verifiedPhones["+4915123456700"] = ""
        SignInFlow.answer(splash, IntentCodes.AUTH_RESULT_OK_CODE) {
            Intent().putExtra(StaticValues.AUTH_PHONE_NUMBER, "+4915123456700")
        }
        val google = splash.findViewById<View>(R.id.google_login_holder)
        // The Google button shows only after the phone step is answered.
        AppHost.runUntil { google.isShown }

        AppHost.tap(google)
        SignInFlow.answer(splash) { StandInGoogleSignIn.signedIn("gus-$device") }

        AppHost.runUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name }
        }
        // The number from the phone step ends up on the Google account.
        assertEquals("+4915123456700", user.phoneNumber)
    }

    /**
     * The backend asks for a phone: the number goes out with the chosen country's prefix, the
     * code it sends verifies it, and the sign-in goes on to setup with the phone on the account.
     */
    @Test
    fun phoneVerificationAfterSignIn() {
        backend.state.phoneVerificationRequired = true
        val splash = SignInFlow.launchToGetStarted()
        SignInFlow.facebook(splash, "dan-$device")
        AppHost.runUntil { shadowOf(splash).peekNextStartedActivityForResult() != null }
        // Consumes the queued intent, which is reused to build the activity and to return its
        // result.
        val started = shadowOf(splash).nextStartedActivityForResult
        assertEquals(AuthenticationActivity::class.java.name, started.intent.component?.className)
        assertEquals(IntentCodes.AUTH_REQUEST_CODE, started.requestCode)

        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, started.intent).setup().get()
        val binding = auth.getBinding<ActivityAuthenticationBinding>()
        // Inputs are only used once the screen asks for a number.
        AppHost.runUntil { auth.viewModel.getAuthStateLiveData().value == AuthenticationState.NEED_NUMBER }
        assertFalse(binding.authenticationBackButton.contentDescription.isNullOrBlank())
        pickCountry(auth, "Germany")
        // Only the end is checked, because the prefix text may carry more before the dial code.
        assertTrue(binding.countryPrefixTextView.text.endsWith("+49"))
        binding.authenticationInputField.setText("15123456789")
        AppHost.tap(binding.authenticationSubmitButton)
        AppHost.runUntil { auth.viewModel.getAuthStateLiveData().value == AuthenticationState.CODE_SENT }
        // Finds the single view whose text contains the number.
        val description = ArrayList<View>().also { binding.root.findViewsWithText(it, "+4915123456789", View.FIND_VIEWS_WITH_TEXT) }.single() as TextView
        // Exactly one coloured span is expected, and it marks the number.
        val number = (description.text as Spanned).let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).single().foregroundColor }
        // The number's colour has to reach a 4.5:1 contrast against whatever is drawn behind the
        // view.
        assertTrue("the number the code went to doesn't read", ColorUtils.calculateContrast(number, AppHost.colourBehind(description)) >= 4.5)

        // Enters the code the backend recorded as sent to this number, which is the right one.
        binding.authenticationInputField.setText(backend.state.smsCodes["+4915123456789"])
        AppHost.tap(binding.authenticationSubmitButton)
        AppHost.runUntil { auth.isFinishing }
        val result = shadowOf(auth).resultIntent
        assertEquals(IntentCodes.AUTH_RESULT_OK_CODE, shadowOf(auth).resultCode)
        assertEquals("+4915123456789", result.getStringExtra(StaticValues.AUTH_PHONE_NUMBER))

        // The activity was built apart from the splash, so its result is handed back to the splash
        // by hand.
        shadowOf(splash).receiveResult(started.intent, shadowOf(auth).resultCode, result)
        AppHost.runUntil { (SignInFlow.current(splash) as? SetupFragment)?.isResumed == true }
        assertEquals("+4915123456789", account("facebook:facebook-dan-$device").phoneNumber)
    }

    /**
     * Phone verification from the self check (a signed-in user the backend asks for a phone): the screen can't be
     * left, and a wrong code keeps the code step with an error.
     */
    @Test
    fun wrongCodeKeepsTheCodeStep() {
        AppHost.signIn(app, backend, "Eve", listOf("en"))
        // Started from the application rather than an activity.
        initSmsFlow(app, loggedIn = false)
        val intent = shadowOf(app).nextStartedActivity
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
        val binding = auth.getBinding<ActivityAuthenticationBinding>()
        AppHost.runUntil { auth.viewModel.getAuthStateLiveData().value == AuthenticationState.NEED_NUMBER }
        // From this entry the back control is hidden, and on the next lines a back press doesn't
        // finish the screen either.
        assertEquals(View.GONE, binding.authenticationBackButton.visibility)
        auth.onBackPressed()
        assertFalse(auth.isFinishing)

        auth.onCountrySelected("\uD83C\uDDEB\uD83C\uDDF7", "+33")
        binding.authenticationInputField.setText("612345678")
        AppHost.tap(binding.authenticationSubmitButton)
        AppHost.runUntil { auth.viewModel.getAuthStateLiveData().value == AuthenticationState.CODE_SENT }
        // Fails the test right away if the backend recorded no code for the number.
        val code = backend.state.smsCodes["+33612345678"]!!
        // Always types a code that differs from the sent one: a sent "000000" gets "111111", and
        // any other code gets "000000".
        binding.authenticationInputField.setText(if (code == "000000") "111111" else "000000")
        AppHost.tap(binding.authenticationSubmitButton)

        // The error on the input field is the signal that the wrong code was handled.
        AppHost.runUntil { binding.authenticationInputField.error != null }
        assertEquals(AuthenticationState.CODE_SENT, auth.viewModel.getAuthStateLiveData().value)
        assertFalse(auth.isFinishing)
        // The sent code is still stored, so a retry can use it.
        assertNotNull(backend.state.smsCodes["+33612345678"])
    }

    /** Opens the country list from the prefix, searches [name] and taps the first row. */
    private fun pickCountry(auth: AuthenticationActivity, name: String) {
        AppHost.tap(auth.getBinding<ActivityAuthenticationBinding>().countryPrefixTextView)
        // Set from inside the polling lambda, because the dialog and its list appear
        // asynchronously.
        var list: RecyclerView? = null
        AppHost.runUntil {
            val dialog = auth.supportFragmentManager.fragments.filterIsInstance<CountriesDialogFragment>().firstOrNull()
            // Stays null until the dialog fragment exists and its dialog has been created.
            list = dialog?.dialog?.findViewById(R.id.countries_recycler_view)
            (list?.childCount ?: 0) > 0
        }
        (auth.supportFragmentManager.fragments.filterIsInstance<CountriesDialogFragment>().single().dialog!!
            .findViewById<SearchView>(R.id.country_search_input_field)).setQuery(name, false)
        // Waits until the filter leaves one country, both in the adapter and as a laid-out child,
        // so the tap hits that row.
        AppHost.runUntil { list!!.adapter!!.itemCount == 1 && list!!.childCount == 1 }
        AppHost.tap(list!!.getChildAt(0))
        // Picking a country dismisses the dialog; waiting for that keeps later steps from running
        // against it.
        AppHost.runUntil { auth.supportFragmentManager.fragments.none { it is CountriesDialogFragment } }
    }

    /**
     * Throws if the identity has no account, which fails the calling test.
     */
    private fun account(identity: String): State.User =
        backend.state.user(backend.state.identities[identity]!!)
}
