/*
 * Dagger module that builds a SetupRepository from ApiService and a SetupViewModel from that
 * repository. With no scope annotation, each request gets a new instance.
 */
package com.evviren.hola.app.mvvm.setup

import com.evviren.hola.app.data.network.service.ApiService

import dagger.Module
import dagger.Provides

@Module
class SetupModule {

    @Provides
    fun setupViewModel(setupRepository: SetupRepository): SetupViewModel {
        return SetupViewModel(setupRepository)
    }

    @Provides
    fun provideSetupRepository(apiService: ApiService): SetupRepository {
        return SetupRepository(apiService)
    }
}
