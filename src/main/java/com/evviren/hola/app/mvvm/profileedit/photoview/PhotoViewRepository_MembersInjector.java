/*
 * Injects the ApiService into a PhotoViewRepository that already exists, using the Provider it was
 * given at construction. injectApiService does the field write and can also be called directly
 * with a ready ApiService.
 */
package com.evviren.hola.app.mvvm.profileedit.photoview;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoViewRepository_MembersInjector implements MembersInjector<PhotoViewRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PhotoViewRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PhotoViewRepository> create(Provider<ApiService> apiServiceProvider) {
    return new PhotoViewRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PhotoViewRepository instance) {
    // get() is called on each injection, so every repository instance gets whatever the Provider
    // returns at that moment.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(PhotoViewRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
