/*
 * Injects an ApiService into SubscriptionsDialogViewModel's apiService field. The Provider given
 * to create or the constructor is held for the injector's whole life and queried on every
 * injectMembers call. The static injectApiService does the assignment itself and accepts any
 * ApiService passed in.
 */
package com.evviren.hola.app.mvvm.subscriptions;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsDialogViewModel_MembersInjector implements MembersInjector<SubscriptionsDialogViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public SubscriptionsDialogViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SubscriptionsDialogViewModel> create(
      Provider<ApiService> apiServiceProvider) {
    return new SubscriptionsDialogViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SubscriptionsDialogViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(
      SubscriptionsDialogViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
