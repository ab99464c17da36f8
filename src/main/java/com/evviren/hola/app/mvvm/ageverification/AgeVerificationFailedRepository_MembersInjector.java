/*
 * Sets the apiService field on an already constructed AgeVerificationFailedRepository, taking a
 * fresh value from the provider each time injectMembers runs.
 */
package com.evviren.hola.app.mvvm.ageverification;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeVerificationFailedRepository_MembersInjector implements MembersInjector<AgeVerificationFailedRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AgeVerificationFailedRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AgeVerificationFailedRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new AgeVerificationFailedRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AgeVerificationFailedRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AgeVerificationFailedRepository instance,
      ApiService apiService) {
    // Writes the field directly, so apiService cannot be private to the repository. Any value set
    // earlier is overwritten, and there is no null check.
    instance.apiService = apiService;
  }
}
