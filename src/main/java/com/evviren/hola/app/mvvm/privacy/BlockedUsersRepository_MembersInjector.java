/*
 * Sets the apiService field of a BlockedUsersRepository. injectMembers fetches an ApiService from
 * its provider on every call and assigns it through injectApiService, a static setter usable
 * without a provider.
 */
package com.evviren.hola.app.mvvm.privacy;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUsersRepository_MembersInjector implements MembersInjector<BlockedUsersRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BlockedUsersRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BlockedUsersRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new BlockedUsersRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BlockedUsersRepository instance) {
    // The repository can only call the API after this assignment.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(BlockedUsersRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
