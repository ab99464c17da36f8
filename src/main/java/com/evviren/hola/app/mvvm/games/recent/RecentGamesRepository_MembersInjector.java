/*
 * Sets the apiService and moshi fields of a RecentGamesRepository that already exists, taking each
 * value from a provider held since construction. Field injection lets the repository be created
 * elsewhere and receive these dependencies afterwards.
 */
package com.evviren.hola.app.mvvm.games.recent;

import com.evviren.hola.app.data.network.service.ApiService;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentGamesRepository_MembersInjector implements MembersInjector<RecentGamesRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public RecentGamesRepository_MembersInjector(
      Provider<ApiService> apiServiceProvider, Provider<Moshi> moshiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<RecentGamesRepository> create(
      Provider<ApiService> apiServiceProvider, Provider<Moshi> moshiProvider) {
    return new RecentGamesRepository_MembersInjector(apiServiceProvider, moshiProvider);
  }

  @Override
  public void injectMembers(RecentGamesRepository instance) {
    // Each call asks both providers once, ApiService first and then Moshi. If the Moshi provider
    // throws, apiService has already been set.
    injectApiService(instance, apiServiceProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectApiService(RecentGamesRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMoshi(RecentGamesRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
