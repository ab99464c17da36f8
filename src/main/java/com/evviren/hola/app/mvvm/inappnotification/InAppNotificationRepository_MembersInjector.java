/*
 * Fills the apiService field of an InAppNotificationRepository that already exists from a held
 * provider.
 */
package com.evviren.hola.app.mvvm.inappnotification;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppNotificationRepository_MembersInjector implements MembersInjector<InAppNotificationRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public InAppNotificationRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<InAppNotificationRepository> create(
      Provider<ApiService> apiServiceProvider) {
    // create does the same as the constructor, but returns the MembersInjector interface type.
    return new InAppNotificationRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(InAppNotificationRepository instance) {
    // The provider is consulted on each call, never in the constructor, so building this object
    // requests no ApiService.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(InAppNotificationRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
