/*
 * Fills the apiService field of a UserCheckRepository that was built elsewhere. injectMembers
 * reads the provider once per call and hands the service to injectApiService. Its single field
 * assignment replaces any value already there, so after two injections the last ApiService stays
 * in place.
 */
package com.evviren.hola.app.mvvm.splash;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCheckRepository_MembersInjector implements MembersInjector<UserCheckRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public UserCheckRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UserCheckRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new UserCheckRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(UserCheckRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(UserCheckRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
