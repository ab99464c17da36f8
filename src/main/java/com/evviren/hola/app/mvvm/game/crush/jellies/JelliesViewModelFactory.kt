/*
 * Builds JelliesViewModel for ViewModelProvider, handing it the dependency provider given here.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JelliesViewModelFactory(var jelliesViewModelDependencyProvider: JelliesViewModelDependencyProvider) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts JelliesViewModel or any supertype such as ViewModel; any other class throws
        // IllegalArgumentException.
        return if (modelClass.isAssignableFrom(JelliesViewModel::class.java)) {
            JelliesViewModel(jelliesViewModelDependencyProvider) as T
        } else {
            throw IllegalArgumentException("ViewModel not found")
        }
    }
}
