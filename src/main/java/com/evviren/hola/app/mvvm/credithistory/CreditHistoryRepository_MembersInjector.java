/*
 * Gives a CreditHistoryRepository its ApiService after construction. create and the constructor
 * only store the provider. The service is fetched at injectMembers time, and the static
 * injectApiService then assigns it straight to the field, so that field must be visible from this
 * package.
 */
package com.evviren.hola.app.mvvm.credithistory;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditHistoryRepository_MembersInjector implements MembersInjector<CreditHistoryRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CreditHistoryRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CreditHistoryRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new CreditHistoryRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CreditHistoryRepository instance) {
    // Each injection asks the provider for a service, so the repository gets whatever instance
    // that provider's scope hands out.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CreditHistoryRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
