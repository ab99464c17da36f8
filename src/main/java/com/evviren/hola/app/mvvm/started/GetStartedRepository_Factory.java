/*
 * Makes GetStartedRepository objects around an ApiService. get pulls the service from the provider
 * every time and forwards it to newInstance, which calls the constructor. create merely stores the
 * provider, so no service is requested until the first get.
 */
package com.evviren.hola.app.mvvm.started;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStartedRepository_Factory implements Factory<GetStartedRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GetStartedRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetStartedRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GetStartedRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GetStartedRepository_Factory(apiServiceProvider);
  }

  public static GetStartedRepository newInstance(ApiService apiService) {
    return new GetStartedRepository(apiService);
  }
}
