/*
 * Gives a GiftAboutRepository that already exists its apiService field, taken from the provider
 * held since construction.
 */
package com.evviren.hola.app.mvvm.gifts.about;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftAboutRepository_MembersInjector implements MembersInjector<GiftAboutRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GiftAboutRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<GiftAboutRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new GiftAboutRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(GiftAboutRepository instance) {
    // Asks the provider on every call. Injecting the same repository twice replaces the field with
    // whatever the provider returns the second time.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(GiftAboutRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
