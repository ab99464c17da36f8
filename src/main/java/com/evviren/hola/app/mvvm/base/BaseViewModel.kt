/*
 * When the ViewModel is cleared, it disposes the repository's compositeDisposable and cancels
 * repositoryJob.
 */
package com.evviren.hola.app.mvvm.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel(var baseRepository: BaseRepository) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        baseRepository.compositeDisposable.clear()
        baseRepository.repositoryJob.cancel()
    }
}
