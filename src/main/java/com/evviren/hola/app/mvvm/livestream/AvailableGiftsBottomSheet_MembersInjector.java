/*
 * Sets the apiService field of an AvailableGiftsBottomSheet that already exists, from a provider
 * or, through the static setter, from a value in hand.
 */
package com.evviren.hola.app.mvvm.livestream;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableGiftsBottomSheet_MembersInjector implements MembersInjector<AvailableGiftsBottomSheet> {
  private final Provider<ApiService> apiServiceProvider;

  public AvailableGiftsBottomSheet_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AvailableGiftsBottomSheet> create(
      Provider<ApiService> apiServiceProvider) {
    return new AvailableGiftsBottomSheet_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AvailableGiftsBottomSheet instance) {
    // The provider is asked once per call and never earlier, so constructing this injector
    // requests no ApiService.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AvailableGiftsBottomSheet instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
