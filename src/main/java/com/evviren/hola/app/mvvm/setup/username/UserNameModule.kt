/*
 * Dagger bindings that build UserNameRepository from ApiService and UserNameViewModel from that
 * repository; neither is scoped, so each request creates a new instance.
 */
package com.evviren.hola.app.mvvm.setup.username

import com.evviren.hola.app.data.network.service.ApiService
import dagger.Module
import dagger.Provides

@Module
class UserNameModule {
    @Provides
    fun userNameViewModel(userNameRepository: UserNameRepository) : UserNameViewModel{
        return UserNameViewModel(userNameRepository)
    }

    @Provides
    fun provideUserNameRepository(apiService: ApiService) : UserNameRepository {
        return UserNameRepository(apiService)
    }
}
