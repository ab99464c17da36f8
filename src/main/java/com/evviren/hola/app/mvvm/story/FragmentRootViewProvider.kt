/*
 * Supplies the fragment's root view on demand; requireView throws if no view exists yet.
 */
package com.evviren.hola.app.mvvm.story

import android.view.View

private class FragmentRootViewProvider(private val fragment: StoryPlayerFragment) : () -> View {
    override fun invoke(): View = fragment.requireView()
}
