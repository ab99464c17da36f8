/*
 * Supplies a NativeAdRepository's apiService field. injectMembers calls the provider once per
 * injection and passes the result to the static injectApiService, which only assigns the field.
 */
package com.evviren.hola.app.mvvm.nativead;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeAdRepository_MembersInjector implements MembersInjector<NativeAdRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public NativeAdRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NativeAdRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new NativeAdRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(NativeAdRepository instance) {
    // Field injection, so the repository has no ApiService until this call has run on it.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(NativeAdRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
