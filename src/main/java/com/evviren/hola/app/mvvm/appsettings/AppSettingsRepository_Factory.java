/*
 * Supplies AppSettingsRepository instances by constructor injection. get takes an ApiService from
 * the provider, and newInstance passes it to the constructor, building a new repository on every
 * call.
 */
package com.evviren.hola.app.mvvm.appsettings;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsRepository_Factory implements Factory<AppSettingsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AppSettingsRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppSettingsRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AppSettingsRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AppSettingsRepository_Factory(apiServiceProvider);
  }

  /**
   * Static, so code that already holds an ApiService can build the repository without going
   * through a provider.
   */
  public static AppSettingsRepository newInstance(ApiService apiService) {
    return new AppSettingsRepository(apiService);
  }
}
