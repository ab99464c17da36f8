/*
 * Assigns the ApiService a DiscoverRepository needs. The provider is held from construction.
 * injectMembers fetches one service per call and routes it through the static injectApiService,
 * which writes the field with no checks.
 */
package com.evviren.hola.app.mvvm.discover;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverRepository_MembersInjector implements MembersInjector<DiscoverRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DiscoverRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DiscoverRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new DiscoverRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(DiscoverRepository instance) {
    // The provider's scope decides whether this is a shared or a fresh service.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(DiscoverRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
