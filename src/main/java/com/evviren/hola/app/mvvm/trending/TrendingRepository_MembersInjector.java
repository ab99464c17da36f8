/*
 * Sets TrendingRepository's apiService field from a Provider of ApiService held since
 * construction. Each injectMembers call makes a new get() and forwards the result to the static
 * injectApiService. That method writes the field without any checks.
 */
package com.evviren.hola.app.mvvm.trending;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingRepository_MembersInjector implements MembersInjector<TrendingRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TrendingRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TrendingRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new TrendingRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(TrendingRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(TrendingRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
