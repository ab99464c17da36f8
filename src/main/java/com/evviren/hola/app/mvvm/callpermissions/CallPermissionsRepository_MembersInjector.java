/*
 * Sets the one injectable field of a CallPermissionsRepository for Dagger. injectMembers takes an
 * ApiService from the held provider and writes it into the instance's apiService field through the
 * static injectApiService.
 */
package com.evviren.hola.app.mvvm.callpermissions;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallPermissionsRepository_MembersInjector implements MembersInjector<CallPermissionsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CallPermissionsRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CallPermissionsRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new CallPermissionsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CallPermissionsRepository instance) {
    // A new get() runs on every injection; the scope of the provider decides whether instances
    // share one ApiService.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CallPermissionsRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
