/*
 * Sets the apiService field of a LocationSelectorRepository. create wraps a Provider of ApiService
 * in a new injector. Each injectMembers call asks that Provider for an ApiService and passes it to
 * the static injectApiService, which only assigns the field and can also be used on its own.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSelectorRepository_MembersInjector implements MembersInjector<LocationSelectorRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public LocationSelectorRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LocationSelectorRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new LocationSelectorRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LocationSelectorRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(LocationSelectorRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
