/*
 * Sets the apiService field of a GiftsRepository that already exists, using the provider kept
 * since construction.
 */
package com.evviren.hola.app.mvvm.gifts;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftsRepository_MembersInjector implements MembersInjector<GiftsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GiftsRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<GiftsRepository> create(Provider<ApiService> apiServiceProvider) {
    return new GiftsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(GiftsRepository instance) {
    // The provider is asked again on every injectMembers call.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static so a caller that already holds an ApiService can set the field without a provider. It
   * overwrites any earlier value.
   */
  public static void injectApiService(GiftsRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
