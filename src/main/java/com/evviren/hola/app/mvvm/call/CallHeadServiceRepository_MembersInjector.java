/*
 * Lets Dagger inject the apiService field of a CallHeadServiceRepository after the repository is
 * built; the repository is created elsewhere and passed in.
 */
package com.evviren.hola.app.mvvm.call;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallHeadServiceRepository_MembersInjector implements MembersInjector<CallHeadServiceRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CallHeadServiceRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CallHeadServiceRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new CallHeadServiceRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CallHeadServiceRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CallHeadServiceRepository instance, ApiService apiService) {
    // Sets the field from a given ApiService without going through a provider; injectMembers calls
    // it with provider.get().
    instance.apiService = apiService;
  }
}
