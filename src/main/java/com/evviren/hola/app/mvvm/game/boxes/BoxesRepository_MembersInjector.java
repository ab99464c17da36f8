/*
 * Injects the ApiService into a BoxesRepository. The provider is kept from construction.
 * injectMembers fetches one service per call and passes it to injectApiService, which assigns the
 * repository's field without any checks.
 */
package com.evviren.hola.app.mvvm.game.boxes;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxesRepository_MembersInjector implements MembersInjector<BoxesRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BoxesRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BoxesRepository> create(Provider<ApiService> apiServiceProvider) {
    return new BoxesRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BoxesRepository instance) {
    // The service comes from the provider each time, so the provider's scope decides sharing.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(BoxesRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
