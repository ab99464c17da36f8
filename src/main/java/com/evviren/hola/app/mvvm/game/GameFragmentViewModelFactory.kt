/*
 * Builds GameFragmentViewModel around the given repository for ViewModelProvider and throws
 * IllegalArgumentException for any other class.
 */
package com.evviren.hola.app.mvvm.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GameFragmentViewModelFactory(var gameRepository: GameRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, so those requests get
        // this model too.
        if (modelClass.isAssignableFrom(GameFragmentViewModel::class.java)) {
            return GameFragmentViewModel(gameRepository) as T
        }
        throw IllegalArgumentException("ViewModel not found")
    }
}
