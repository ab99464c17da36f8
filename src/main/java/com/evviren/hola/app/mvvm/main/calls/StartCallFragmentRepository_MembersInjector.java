/*
 * Sets the apiService field of a StartCallFragmentRepository that has already been constructed.
 * The injector keeps an ApiService provider from creation. Each injectMembers call asks it for a
 * service and assigns that service through the static injectApiService.
 */
package com.evviren.hola.app.mvvm.main.calls;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartCallFragmentRepository_MembersInjector implements MembersInjector<StartCallFragmentRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public StartCallFragmentRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StartCallFragmentRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new StartCallFragmentRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StartCallFragmentRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * injectApiService is static and takes the service directly, so callers that already hold an
   * ApiService can set the field without a provider.
   */
  public static void injectApiService(StartCallFragmentRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
