/*
 * Dagger module for this page's repository and view model. Its provider methods are unscoped, so
 * each injection builds a fresh instance.
 */
package com.evviren.hola.app.mvvm.setup.gender

import com.evviren.hola.app.data.network.service.ApiService
import dagger.Module
import dagger.Provides

@Module
class GenderModule {
    @Provides
    fun provideGenderRepository(apiService: ApiService): GenderRepository {
        return GenderRepository(apiService)
    }

    @Provides
    fun genderViewModel(genderRepository: GenderRepository): GenderViewModel {
        return GenderViewModel(genderRepository)
    }
}
