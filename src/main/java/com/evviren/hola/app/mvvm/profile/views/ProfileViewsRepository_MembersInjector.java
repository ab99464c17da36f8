/*
 * Sets the apiService field of a ProfileViewsRepository that already exists, rather than
 * constructing one. injectMembers asks the provider for an ApiService each time it runs and writes
 * it through injectApiService. injectApiService can also be called directly with a ready instance,
 * because the field is reachable from this package.
 */
package com.evviren.hola.app.mvvm.profile.views;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewsRepository_MembersInjector implements MembersInjector<ProfileViewsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ProfileViewsRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ProfileViewsRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new ProfileViewsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ProfileViewsRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ProfileViewsRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
