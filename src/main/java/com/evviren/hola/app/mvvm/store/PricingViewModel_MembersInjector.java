/*
 * Sets the ApiService field of a PricingViewModel after it is built, through Dagger's
 * MembersInjector: injectMembers fetches a value from the held Provider, and injectApiService
 * assigns it.
 */
package com.evviren.hola.app.mvvm.store;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PricingViewModel_MembersInjector implements MembersInjector<PricingViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public PricingViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PricingViewModel> create(Provider<ApiService> apiServiceProvider) {
    return new PricingViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PricingViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Because this is static, a caller that already holds an ApiService can assign it without a
   * Provider; it overwrites any value already in the field.
   */
  public static void injectApiService(PricingViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
