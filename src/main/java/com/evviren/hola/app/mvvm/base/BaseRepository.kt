/*
 * Holds the Rx subscriptions and the coroutine parent job a repository's work hangs on. onClear
 * disposes both disposables but leaves repositoryJob alone; BaseViewModel cancels that job.
 */
package com.evviren.hola.app.mvvm.base

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

abstract class BaseRepository {
    val compositeDisposable = CompositeDisposable()
    val socketCompositeDisposable = CompositeDisposable()
    val repositoryJob: CompletableJob = Job()

    open fun onClear() {
        compositeDisposable.clear()
        socketCompositeDisposable.clear()
    }
}
