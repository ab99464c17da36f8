/*
 * Injects an ApiService into an InAppBilling's apiService field. create builds the injector around
 * a Provider, and injectMembers pulls one instance from it per call. The static injectApiService
 * performs the assignment, and until then the field keeps its default.
 */
package com.evviren.hola.app.mvvm.util;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppBilling_MembersInjector implements MembersInjector<InAppBilling> {
  private final Provider<ApiService> apiServiceProvider;

  public InAppBilling_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<InAppBilling> create(Provider<ApiService> apiServiceProvider) {
    return new InAppBilling_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(InAppBilling instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(InAppBilling instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
