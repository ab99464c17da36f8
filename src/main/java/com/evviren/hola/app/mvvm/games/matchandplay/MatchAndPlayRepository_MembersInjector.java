/*
 * Injects the ApiService a MatchAndPlayRepository uses. The provider is kept from construction.
 * injectMembers takes one service per call and forwards it to injectApiService, which writes the
 * repository's field directly. Callers holding a service can call that static setter themselves.
 */
package com.evviren.hola.app.mvvm.games.matchandplay;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchAndPlayRepository_MembersInjector implements MembersInjector<MatchAndPlayRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MatchAndPlayRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MatchAndPlayRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new MatchAndPlayRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MatchAndPlayRepository instance) {
    // Whether repositories share a service depends on the provider's scope.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MatchAndPlayRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
