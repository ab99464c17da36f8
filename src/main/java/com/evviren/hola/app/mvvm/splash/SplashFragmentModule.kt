/*
 * Dagger module wiring the splash chain: ApiService feeds a new SplashRepository, which feeds a
 * new SplashViewModel. Neither provider is scoped, so each request builds fresh instances.
 */
package com.evviren.hola.app.mvvm.splash

import com.evviren.hola.app.data.network.service.ApiService
import dagger.Module
import dagger.Provides

@Module
class SplashFragmentModule {

    @Provides
    fun splashViewModel(splashRepository: SplashRepository): SplashViewModel {
        return SplashViewModel(splashRepository)
    }

    @Provides
    fun provideSplashRepository(apiService: ApiService): SplashRepository {
        return SplashRepository(apiService)
    }
}
