/*
 * Gives a CallRequestRepository its apiService through field injection: create builds the injector
 * from a provider, and injectMembers sets the field from provider.get().
 */
package com.evviren.hola.app.mvvm.call;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallRequestRepository_MembersInjector implements MembersInjector<CallRequestRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CallRequestRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CallRequestRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new CallRequestRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CallRequestRepository instance) {
    // Runs after the repository is constructed; until then its apiService is unset, so the
    // repository's constructor cannot use it.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CallRequestRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
