/*
 * Builds GameEndRepository instances from an ApiService. get() asks the stored provider for a
 * service and passes it to newInstance, which calls the constructor. GameEndViewModel_Factory
 * takes a Provider of this repository, and this class can serve as one.
 */
package com.evviren.hola.app.mvvm.game.gameEnd;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameEndRepository_Factory implements Factory<GameEndRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GameEndRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GameEndRepository get() {
    // Every get() constructs a new repository.
    return newInstance(apiServiceProvider.get());
  }

  public static GameEndRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GameEndRepository_Factory(apiServiceProvider);
  }

  public static GameEndRepository newInstance(ApiService apiService) {
    return new GameEndRepository(apiService);
  }
}
