/*
 * Builds BoxesViewModel from the stored provider. Requesting any class that BoxesViewModel cannot
 * be assigned to throws IllegalArgumentException.
 */
package com.evviren.hola.app.mvvm.game.boxes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BoxesViewModelFactory(var boxesDependencyProvider:BoxesDependencyProvider) :ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BoxesViewModel::class.java)) {
            return BoxesViewModel(boxesDependencyProvider) as T
        }
        throw IllegalArgumentException("ViewModel not found")
    }

}
