/*
 * Writes an ApiService into the apiService field of a MainRepository that already exists.
 * injectMembers takes the service from the provider given to create or the constructor. It then
 * calls the static injectApiService, which does the package-level field write and can also be used
 * on its own.
 */
package com.evviren.hola.app.mvvm.main;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRepository_MembersInjector implements MembersInjector<MainRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MainRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainRepository> create(Provider<ApiService> apiServiceProvider) {
    return new MainRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MainRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MainRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
