/*
 * Supplies a BackgammonRepository with its ApiService after construction. injectMembers draws a
 * service from the provider kept since create and hands it to the static injectApiService. That
 * method writes the field directly, so the repository's field must be non-private.
 */
package com.evviren.hola.app.mvvm.game.backgammon;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgammonRepository_MembersInjector implements MembersInjector<BackgammonRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BackgammonRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BackgammonRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new BackgammonRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BackgammonRepository instance) {
    // The provider is asked on every injection, and its scoping decides whether instances repeat.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(BackgammonRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
