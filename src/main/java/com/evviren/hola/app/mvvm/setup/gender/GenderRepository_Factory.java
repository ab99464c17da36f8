/*
 * Builds a GenderRepository directly through its constructor, with no module involved, fetching
 * the ApiService from the provider on every get call, so each call yields a newly constructed
 * repository.
 */
package com.evviren.hola.app.mvvm.setup.gender;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderRepository_Factory implements Factory<GenderRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GenderRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GenderRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GenderRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GenderRepository_Factory(apiServiceProvider);
  }

  /**
   * Static entry for a caller that already holds an ApiService.
   */
  public static GenderRepository newInstance(ApiService apiService) {
    return new GenderRepository(apiService);
  }
}
