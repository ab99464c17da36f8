/*
 * Factory that ignores the requested class and returns whatever `creator` builds, cast unchecked
 * to that class.
 */
package com.evviren.hola.app.mvvm.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T

}
