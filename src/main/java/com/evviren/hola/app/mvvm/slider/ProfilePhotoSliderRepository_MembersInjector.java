/*
 * Injects an ApiService into the apiService field of an existing ProfilePhotoSliderRepository. The
 * provider is kept from construction and read once per injectMembers call. The static
 * injectApiService does the plain field write and accepts any ApiService passed to it, including
 * one obtained without the provider.
 */
package com.evviren.hola.app.mvvm.slider;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePhotoSliderRepository_MembersInjector implements MembersInjector<ProfilePhotoSliderRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ProfilePhotoSliderRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ProfilePhotoSliderRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new ProfilePhotoSliderRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ProfilePhotoSliderRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(
      ProfilePhotoSliderRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
