/*
 * Creates MatchPairsViewModel for ViewModelProvider, passing it the dependency provider this
 * factory holds. Any other requested class is refused with an exception.
 */
package com.evviren.hola.app.mvvm.game.MatchPairs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsViewModel
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsViewModelDependencyProvider

class MatchPairsViewModelFactory(var matchPairsViewModelDependencyProvider: MatchPairsViewModelDependencyProvider) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel itself, and that request receives a
        // MatchPairsViewModel too.
        if (modelClass.isAssignableFrom(MatchPairsViewModel::class.java)) {
            return MatchPairsViewModel(matchPairsViewModelDependencyProvider) as T
        }
        throw IllegalArgumentException("ViewModel not found")
    }
}
