/*
 * Gives a DiamondsRepository its ApiService. The stored provider supplies one service per
 * injectMembers call, and the static injectApiService writes it into the repository's field.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiamondsRepository_MembersInjector implements MembersInjector<DiamondsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DiamondsRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DiamondsRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new DiamondsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(DiamondsRepository instance) {
    // Repeated injections ask the provider again. Its scope decides whether the same service
    // returns.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(DiamondsRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
