/*
 * Assigns an ApiService to the apiService field of an InstagramPopupRepository that already
 * exists, taking it from the provider kept at construction.
 */
package com.evviren.hola.app.mvvm.instagrampopup;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstagramPopupRepository_MembersInjector implements MembersInjector<InstagramPopupRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public InstagramPopupRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<InstagramPopupRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new InstagramPopupRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(InstagramPopupRepository instance) {
    // Each injectMembers call asks the provider again. The static setter below writes whatever
    // value it is handed, including null.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(InstagramPopupRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
