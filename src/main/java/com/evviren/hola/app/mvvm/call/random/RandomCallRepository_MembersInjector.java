/*
 * Sets the one injectable field of a RandomCallRepository for Dagger. injectMembers takes an
 * ApiService from the held provider and passes it to the static injectApiService, which writes it
 * into the instance's apiService field.
 */
package com.evviren.hola.app.mvvm.call.random;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomCallRepository_MembersInjector implements MembersInjector<RandomCallRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RandomCallRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RandomCallRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new RandomCallRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(RandomCallRepository instance) {
    // A new get() runs on every injection; the scope of the provider decides whether repositories
    // share one ApiService.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(RandomCallRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
