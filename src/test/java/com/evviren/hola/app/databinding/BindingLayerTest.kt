package com.evviren.hola.app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The binding layer on its own (a plain Application, so HolaApp's start-up stays out): a
 * ViewBinding layout inflates through its class with each view in its field, and the binding
 * adapters do what the generated bindings call them for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayerTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.HolaAppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun viewBindingLayoutBindsItsViews() {
        val binding = ViewStoreBottomSheetHeaderBinding.inflate(inflater, FrameLayout(context), false)
        val root = binding.root
        assertSame(root.findViewById<View>(R.id.emoji), binding.emoji)
        assertSame(root.findViewById<View>(R.id.headerTitle), binding.headerTitle)
        assertSame(root.findViewById<View>(R.id.headerBody), binding.headerBody)
    }

    @Test
    fun visibilityAdapterRemovesAHiddenViewFromTheLayoutAndShowsItAgain() {
        val view = View(context)
        BindingAdapters.setVisibility(view, false)
        assertEquals(View.GONE, view.visibility)
        BindingAdapters.setVisibility(view, true)
        assertEquals(View.VISIBLE, view.visibility)
    }
}
