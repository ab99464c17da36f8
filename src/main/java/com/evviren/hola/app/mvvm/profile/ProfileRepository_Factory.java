/*
 * Builds a ProfileRepository around the ApiService its provider supplies. get asks the provider on
 * every call and passes the service to newInstance, which calls the constructor directly. create
 * only wraps the provider, so nothing is built until get runs.
 */
package com.evviren.hola.app.mvvm.profile;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ProfileRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ProfileRepository_Factory(apiServiceProvider);
  }

  public static ProfileRepository newInstance(ApiService apiService) {
    return new ProfileRepository(apiService);
  }
}
