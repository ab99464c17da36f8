/*
 * Fills the ApiService field of an existing LoginRepository through Dagger member injection: each
 * time injectMembers runs, it takes one value from the stored Provider and passes it to
 * injectApiService.
 */
package com.evviren.hola.app.mvvm.started.external_login;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRepository_MembersInjector implements MembersInjector<LoginRepository> {
    private final Provider<ApiService> apiServiceProvider;

    public LoginRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<LoginRepository> create(
            Provider<ApiService> apiServiceProvider) {
        return new LoginRepository_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(LoginRepository instance) {
        // Each injection makes a new get() call; whether the same ApiService comes back each time
        // is decided by the Provider's binding, not here.
        injectApiService(instance, apiServiceProvider.get());
    }

    public static void injectApiService(LoginRepository instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
