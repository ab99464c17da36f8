/*
 * Field-injects an ApiService into an existing AgeVerificationRepository. injectMembers fetches
 * one from the provider and hands it to the static injectApiService, which other code can also
 * call directly.
 */
package com.evviren.hola.app.mvvm.ageverification;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeVerificationRepository_MembersInjector implements MembersInjector<AgeVerificationRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AgeVerificationRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AgeVerificationRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new AgeVerificationRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AgeVerificationRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AgeVerificationRepository instance, ApiService apiService) {
    // Plain field write with no null check, so a null from the provider would be stored as is.
    instance.apiService = apiService;
  }
}
