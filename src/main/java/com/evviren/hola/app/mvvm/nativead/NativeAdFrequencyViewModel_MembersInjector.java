/*
 * Sets the apiService field of a NativeAdFrequencyViewModel. injectMembers takes an ApiService
 * from the provider each time it runs and stores it through injectApiService, which accepts a
 * service from any other source too.
 */
package com.evviren.hola.app.mvvm.nativead;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeAdFrequencyViewModel_MembersInjector implements MembersInjector<NativeAdFrequencyViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public NativeAdFrequencyViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NativeAdFrequencyViewModel> create(
      Provider<ApiService> apiServiceProvider) {
    return new NativeAdFrequencyViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(NativeAdFrequencyViewModel instance) {
    // The view model gets the service when injected, not when it first uses it.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(NativeAdFrequencyViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
