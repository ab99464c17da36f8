/*
 * Fills the apiService field of an existing AvailabilityRepository. injectMembers reads the
 * provider once per call and delegates to the static injectApiService.
 */
package com.evviren.hola.app.mvvm.availability;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailabilityRepository_MembersInjector implements MembersInjector<AvailabilityRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AvailabilityRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AvailabilityRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new AvailabilityRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AvailabilityRepository instance) {
    // Calling injectMembers again replaces the field with whatever the provider returns next,
    // which may be a different instance if the binding is unscoped.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AvailabilityRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
