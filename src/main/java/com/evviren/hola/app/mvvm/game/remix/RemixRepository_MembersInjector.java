/*
 * Puts an ApiService into a RemixRepository. The provider is held from create. Each injectMembers
 * call draws one service and passes it to the static injectApiService, which assigns the
 * repository's field directly.
 */
package com.evviren.hola.app.mvvm.game.remix;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemixRepository_MembersInjector implements MembersInjector<RemixRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RemixRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RemixRepository> create(Provider<ApiService> apiServiceProvider) {
    return new RemixRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(RemixRepository instance) {
    // The provider is queried again each time, so its scope decides sharing.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(RemixRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
