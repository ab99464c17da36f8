/*
 * Fills the ApiService field of an already constructed AuthenticationRepository through Dagger's
 * member injection: injectMembers asks the stored Provider for a value, and injectApiService
 * writes it straight into the field.
 */
package com.evviren.hola.app.mvvm.started.auth;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationRepository_MembersInjector implements MembersInjector<AuthenticationRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AuthenticationRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AuthenticationRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new AuthenticationRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AuthenticationRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AuthenticationRepository instance, ApiService apiService) {
    // This writes the field directly, so apiService on AuthenticationRepository must stay visible
    // to this package; making it private breaks this assignment.
    instance.apiService = apiService;
  }
}
