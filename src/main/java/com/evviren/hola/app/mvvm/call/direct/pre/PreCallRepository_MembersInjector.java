/*
 * Sets the apiService field of a PreCallRepository for Dagger after construction, using the same
 * provider for every repository this injector handles.
 */
package com.evviren.hola.app.mvvm.call.direct.pre;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreCallRepository_MembersInjector implements MembersInjector<PreCallRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PreCallRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PreCallRepository> create(Provider<ApiService> apiServiceProvider) {
    return new PreCallRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PreCallRepository instance) {
    // Each injectMembers call asks the provider again, so two repositories share one ApiService
    // only if the provider returns the same one.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(PreCallRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
