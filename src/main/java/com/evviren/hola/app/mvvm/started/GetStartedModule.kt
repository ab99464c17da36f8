/*
 * Dagger bindings for the get-started screen: the injected ApiService builds a
 * GetStartedRepository, which in turn builds the GetStartedViewModel.
 */
package com.evviren.hola.app.mvvm.started

import com.evviren.hola.app.data.network.service.ApiService

import dagger.Module
import dagger.Provides

@Module
class GetStartedModule {
    @Provides
    fun provideGetStartedRepository(
            apiService: ApiService
    ): GetStartedRepository {
        return GetStartedRepository(
                apiService = apiService
        )
    }

    /**
     * With no scope annotation here, each request creates a new view model around the repository
     * passed in.
     */
    @Provides
    fun getStartedViewModel(
        getStartedRepository: GetStartedRepository
    ): GetStartedViewModel {
        return GetStartedViewModel(
            getStartedRepository = getStartedRepository
        )
    }

}
