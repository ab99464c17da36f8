/*
 * Builds RemixFragmentViewModel with the stored RemixDependencyProvider; a request for any other
 * class throws IllegalArgumentException.
 */
package com.evviren.hola.app.mvvm.game.remix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RemixViewModelFactory(var provider: RemixDependencyProvider) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also accepts requests for supertypes of RemixFragmentViewModel.
        if (modelClass.isAssignableFrom(RemixFragmentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RemixFragmentViewModel(provider) as T
        }
        throw IllegalArgumentException("ViewModel not found")
    }
}
