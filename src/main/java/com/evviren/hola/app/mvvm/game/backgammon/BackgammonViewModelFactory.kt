/*
 * Builds BackgammonViewModel from the stored dependency provider when ViewModelProvider asks for
 * it.
 */
package com.evviren.hola.app.mvvm.game.backgammon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BackgammonViewModelFactory(var backgammonFragmentDependencyProvider: BackgammonFragmentDependencyProvider) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // For any requested class not assignable from BackgammonViewModel, the factory throws.
        if (modelClass.isAssignableFrom(BackgammonViewModel::class.java)) {
            return BackgammonViewModel(backgammonFragmentDependencyProvider) as T
        }
        throw IllegalArgumentException("ViewModel not found")
    }
}
