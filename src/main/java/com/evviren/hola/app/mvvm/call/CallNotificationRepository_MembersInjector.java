/*
 * Fills the apiService field of a CallNotificationRepository for Dagger once the repository
 * exists: injectMembers reads the provider and passes the result to injectApiService, which
 * assigns the field.
 */
package com.evviren.hola.app.mvvm.call;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallNotificationRepository_MembersInjector implements MembersInjector<CallNotificationRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CallNotificationRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CallNotificationRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new CallNotificationRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CallNotificationRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CallNotificationRepository instance, ApiService apiService) {
    // The field is overwritten on each call, so injecting twice replaces the first ApiService.
    instance.apiService = apiService;
  }
}
