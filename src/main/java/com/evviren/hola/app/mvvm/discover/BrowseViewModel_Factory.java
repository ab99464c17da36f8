/*
 * Builds BrowseViewModel instances from an ApiService. get() asks the stored provider for a
 * service and passes it to newInstance, which only calls the constructor. Callers that already
 * hold a service can use newInstance directly.
 */
package com.evviren.hola.app.mvvm.discover;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseViewModel_Factory implements Factory<BrowseViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public BrowseViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BrowseViewModel get() {
    // Every get() yields a new view model. Reuse is left to ViewModelProvider.
    return newInstance(apiServiceProvider.get());
  }

  public static BrowseViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BrowseViewModel_Factory(apiServiceProvider);
  }

  public static BrowseViewModel newInstance(ApiService apiService) {
    return new BrowseViewModel(apiService);
  }
}
