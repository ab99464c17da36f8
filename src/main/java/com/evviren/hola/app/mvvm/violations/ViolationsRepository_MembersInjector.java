/*
 * Injects ViolationsRepository's apiService field after construction. create wraps the Provider;
 * injectMembers takes an ApiService from it each time and passes it to the static
 * injectApiService, which only assigns the field and can also be called with any ApiService.
 */
package com.evviren.hola.app.mvvm.violations;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViolationsRepository_MembersInjector implements MembersInjector<ViolationsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ViolationsRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ViolationsRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new ViolationsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ViolationsRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ViolationsRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
