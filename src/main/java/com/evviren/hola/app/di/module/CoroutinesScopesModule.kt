/*
 * Provides one app-wide CoroutineScope whose SupervisorJob keeps a failing child from cancelling
 * its siblings, and it logs uncaught exceptions from launched coroutines through Timber.
 */
package com.evviren.hola.app.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

@Module
class CoroutinesScopesModule {

    @Provides
    @Singleton
    fun providesCoroutineScope(): CoroutineScope {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
        // No dispatcher is given, so launches run on Dispatchers.Default unless they pass their
        // own.
        return CoroutineScope(SupervisorJob() + exceptionHandler)
    }
}
