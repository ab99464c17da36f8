/*
 * Assigns an ApiService to the apiService field of a PingRepository after construction. The
 * provider is kept from creation, and each injectMembers call fetches a service from it again. The
 * static injectApiService performs the assignment and can take a service directly, bypassing the
 * provider.
 */
package com.evviren.hola.app.mvvm.main;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingRepository_MembersInjector implements MembersInjector<PingRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PingRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PingRepository> create(Provider<ApiService> apiServiceProvider) {
    return new PingRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PingRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(PingRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
