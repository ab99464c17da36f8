package com.evviren.hola.app.mvvm.languages

import android.app.Application
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.appsettings.AppSettingsActivity
import com.evviren.hola.app.mvvm.started.SignInFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * A7 from App settings › Languages: the spoken ones come checked, and a language ticked is added to
 * them (even one listed above them, whose rows were never shown) as the list closes.
 */
@RunWith(RobolectricTestRunner::class)
class LanguagesTest {

    @get:Rule val screens = AppHost.Screens()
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
        var languages: LanguagesFragment? = null
        AppHost.runUntil {
            languages = settings.supportFragmentManager.fragments.filterIsInstance<LanguagesFragment>().singleOrNull()
            languages?.languages?.filter { it.second }?.map { it.first } == listOf(Locale("en").displayName)
        }
        SignInFlow.scrollTo(settings.findViewById(R.id.recyclerView),
            languages!!.languages.indexOfFirst { it.first == Locale("af").displayName })
        AppHost.runUntil { box("af") != null }

        box("af")!!.performClick()
        settings.onBackPressed()
        AppHost.runUntil { user.speaks.toSet() == setOf("en", "af") }
        assertEquals(setOf("en", "af"), user.speaks.toSet())
    }
}
