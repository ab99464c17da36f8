/*
 * Builds DiamondsViewModel instances for ViewModelProvider and hands each one the dependency
 * provider given to this factory.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DiamondsViewModelFactory(diamondsViewModelDependencyProvider: DiamondsViewModelDependencyProvider) :
    ViewModelProvider.Factory {

    var diamondsViewModelDependencyProvider: DiamondsViewModelDependencyProvider = diamondsViewModelDependencyProvider

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(DiamondsViewModel::class.java)) {
            return DiamondsViewModel(diamondsViewModelDependencyProvider) as T
        } else {
            throw IllegalArgumentException("ViewModel not found")
        }
    }
}
