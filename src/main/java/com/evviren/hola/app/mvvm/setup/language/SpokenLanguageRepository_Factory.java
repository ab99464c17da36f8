/*
 * Creates a new SpokenLanguageRepository on every get call by constructing it directly with an
 * ApiService pulled from the provider at call time.
 */
package com.evviren.hola.app.mvvm.setup.language;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpokenLanguageRepository_Factory implements Factory<SpokenLanguageRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SpokenLanguageRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SpokenLanguageRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SpokenLanguageRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SpokenLanguageRepository_Factory(apiServiceProvider);
  }

  /**
   * Lets a caller that already has an ApiService build the repository without going through a
   * provider.
   */
  public static SpokenLanguageRepository newInstance(ApiService apiService) {
    return new SpokenLanguageRepository(apiService);
  }
}
