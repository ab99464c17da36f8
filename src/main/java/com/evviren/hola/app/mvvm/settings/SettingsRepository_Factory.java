/*
 * Builds SettingsRepository instances for Dagger: get() takes an ApiService from the stored
 * Provider and passes it to the SettingsRepository constructor through newInstance.
 */
package com.evviren.hola.app.mvvm.settings;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SettingsRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettingsRepository get() {
    // Each call builds a new repository from a fresh Provider lookup; caching, if any, happens
    // outside this class.
    return newInstance(apiServiceProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SettingsRepository_Factory(apiServiceProvider);
  }

  public static SettingsRepository newInstance(ApiService apiService) {
    return new SettingsRepository(apiService);
  }
}
