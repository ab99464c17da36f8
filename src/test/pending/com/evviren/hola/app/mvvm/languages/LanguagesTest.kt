package com.evviren.hola.app.mvvm.languages

import android.app.Application
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.appsettings.AppSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** A7 from App settings › Languages: the spoken ones come checked, and a change is saved as the list closes. */
@RunWith(RobolectricTestRunner::class)
class LanguagesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun languageCheckedInSettingsIsSavedOnClose() {
        val backend = AppHost.backend()
        AppHost.providers(app)
        val user = backend.state.user(AppHost.signIn(app, backend, "Ada", listOf("en")).userId)
        val settings = Robolectric.buildActivity(AppSettingsActivity::class.java).setup().get()
        settings.openLanguagesFragment()

        fun box(code: String): CheckBox? {
            val list = settings.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.checkbox) }
                .firstOrNull { it.text == Locale(code).displayName }
        }
        AppHost.runUntil { box("en")?.isChecked == true && box("de") != null }

        box("de")!!.performClick()
        settings.onBackPressed()
        AppHost.runUntil { user.speaks.toSet() == setOf("en", "de") }
        assertEquals(setOf("en", "de"), user.speaks.toSet())
    }
}
