/*
 * Creates SetupRepository objects directly through their constructor, pulling the ApiService from
 * the stored Provider each time get() is called.
 */
package com.evviren.hola.app.mvvm.setup;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupRepository_Factory implements Factory<SetupRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SetupRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SetupRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SetupRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SetupRepository_Factory(apiServiceProvider);
  }

  /**
   * Usable without a Provider when an ApiService is already at hand; each call returns a new
   * repository.
   */
  public static SetupRepository newInstance(ApiService apiService) {
    return new SetupRepository(apiService);
  }
}
