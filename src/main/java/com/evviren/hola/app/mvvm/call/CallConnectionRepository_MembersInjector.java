/*
 * Sets the apiService field of a CallConnectionRepository that already exists, for Dagger's field
 * injection.
 */
package com.evviren.hola.app.mvvm.call;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallConnectionRepository_MembersInjector implements MembersInjector<CallConnectionRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CallConnectionRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CallConnectionRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new CallConnectionRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CallConnectionRepository instance) {
    // A value is taken from the provider at each injectMembers call, so the repository gets
    // whatever that provider gives at that moment.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CallConnectionRepository instance, ApiService apiService) {
    // Writes the field directly, so the field must be reachable from this package.
    instance.apiService = apiService;
  }
}
