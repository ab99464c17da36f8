/*
 * Fills the apiService field of a GameRepository. The provider passed to create is stored. Each
 * injectMembers call takes one service from it and passes it to the static injectApiService, which
 * assigns the field directly.
 */
package com.evviren.hola.app.mvvm.game;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameRepository_MembersInjector implements MembersInjector<GameRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GameRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<GameRepository> create(Provider<ApiService> apiServiceProvider) {
    return new GameRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(GameRepository instance) {
    // Nothing is cached here, so sharing depends on the provider.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(GameRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
