/*
 * Abstract base for activities that host the story player. It builds its view model, acts as that
 * view model's dependency provider, and leaves touch handling and the multi-holder flag to
 * subclasses.
 */
package com.evviren.hola.app.mvvm.story.holder

import androidx.lifecycle.ViewModelProvider

import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory

abstract class StoryPlayerHolderActivity : BaseActivity<StoryPlayerHolderViewModel>(), StoryPlayerHolderDependencyProvider, StoryPlayerActions {

    /**
     * The factory lambda runs only when the activity's ViewModelStore has no instance yet, and it
     * passes this activity in as the provider.
     */
    override val viewModel: StoryPlayerHolderViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { StoryPlayerHolderViewModel(this) }
        )[StoryPlayerHolderViewModel::class.java]
    }

    override fun getStoryHolderRepository(): StoryHolderRepository {
        // A new repository, with its own injection, is created on every call.
        return StoryHolderRepository()
    }

    abstract fun setTouchable(isTouchable: Boolean)
    abstract var isMultiStoryHolder: Boolean
}
