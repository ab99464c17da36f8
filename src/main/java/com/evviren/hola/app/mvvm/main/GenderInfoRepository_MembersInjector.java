/*
 * Fills the apiService field of a GenderInfoRepository that already exists. The constructor or
 * create stores an ApiService provider. Each injectMembers call asks that provider for a service
 * and hands it to injectApiService, which writes the field directly, so that field must be visible
 * from this package.
 */
package com.evviren.hola.app.mvvm.main;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenderInfoRepository_MembersInjector implements MembersInjector<GenderInfoRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GenderInfoRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<GenderInfoRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new GenderInfoRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(GenderInfoRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(GenderInfoRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
