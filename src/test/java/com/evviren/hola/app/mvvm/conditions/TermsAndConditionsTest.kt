/*
 * Checks under Robolectric that a signed-in user whose termsAccepted flag has been cleared gets a
 * non-cancelable TermsAndConditionsDialogFragment when MainActivity starts. It also checks that
 * the logo shows a picture and that the Accept control reads clearly on its own fill. Finally it
 * checks that tapping Accept sets the flag on the same user object and removes the dialog from the
 * activity's fragment manager.
 */
package com.evviren.hola.app.mvvm.conditions

import android.app.Application
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import org.robolectric.RuntimeEnvironment
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The terms popup the self check asks for, accepted. */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsTest {

    @get:Rule val screens = AppHost.Screens()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun acceptedTermsAreRecordedAndThePopupCloses() {
        val backend = AppHost.backend()
        AppHost.providers(app)
        val user = backend.state.user(AppHost.signIn(app, backend, "Ada", listOf("en")).userId)
        // Cleared after sign-in so that the main screen finds the terms unaccepted and has to show
        // the dialog; the same object is read again at the end.
        user.termsAccepted = false
        AppHost.grantCameraAndMicrophone(app)

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        var terms: TermsAndConditionsDialogFragment? = null
        AppHost.runUntil {
            // Only a resumed instance counts, so the dialog's view exists by the time requireView
            // is called below.
            terms = main.supportFragmentManager.fragments.filterIsInstance<TermsAndConditionsDialogFragment>().firstOrNull { it.isResumed }
            terms != null
        }
        // A cancelable dialog could be closed with Back or an outside tap without accepting, so
        // the test requires it to be non-cancelable.
        assertFalse(terms!!.isCancelable)
        // the logo draws a picture; Accept is a button (a fill of its own, its word readable on it), not a third link
        val sheet = terms!!.requireView()
        // A missing drawable counts as width 0, so the assertion fails instead of throwing.
        assertTrue((sheet.findViewById<ImageView>(R.id.iv_hola_logo).drawable?.intrinsicWidth ?: 0) > 0)
        val accept = sheet.findViewById<TextView>(R.id.tv_accept)
        // Null when the background is not a GradientDrawable or has no colour list, and a null
        // fill fails the check below.
        val fill = (accept.background as? GradientDrawable)?.color?.defaultColor
        // The ratio must reach 4.5; for example, white on black gives 21 and two equal colours
        // give 1.
        assertTrue(fill != null && ColorUtils.calculateContrast(accept.currentTextColor, fill) >= 4.5)

        AppHost.tap(accept)
        // Waits until no TermsAndConditionsDialogFragment is left in the manager, so a dialog that
        // is dismissed but still attached does not pass.
        AppHost.runUntil { main.supportFragmentManager.fragments.none { it is TermsAndConditionsDialogFragment } }
        assertTrue(user.termsAccepted)
    }
}
