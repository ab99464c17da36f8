/*
 * Sets the apiService field of a JelliesRepository. The provider is stored at construction.
 * injectMembers takes a service from it per call and passes it to injectApiService, which assigns
 * the field directly.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JelliesRepository_MembersInjector implements MembersInjector<JelliesRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public JelliesRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<JelliesRepository> create(Provider<ApiService> apiServiceProvider) {
    return new JelliesRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(JelliesRepository instance) {
    // Whether instances repeat is up to the provider's scope.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(JelliesRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
