/*
 * Base view model that delegates navigation to a `DefaultNavigationOwner` and holds a
 * `CompositeDisposable`, which it clears when the model is cleared.
 */
package com.evviren.hola.app.mvvm.core

import androidx.lifecycle.ViewModel
import com.evviren.hola.app.mvvm.navigation.DefaultNavigationOwner
import com.evviren.hola.app.mvvm.navigation.NavigationOwner
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel(), NavigationOwner by DefaultNavigationOwner() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
    }

}
