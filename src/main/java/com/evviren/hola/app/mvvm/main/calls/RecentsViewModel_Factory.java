/*
 * Constructs RecentsViewModel objects by passing an ApiService to the constructor. get resolves
 * the service from the stored provider each time and calls newInstance, so every get returns a new
 * view model. newInstance takes the service directly.
 */
package com.evviren.hola.app.mvvm.main.calls;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentsViewModel_Factory implements Factory<RecentsViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public RecentsViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecentsViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RecentsViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RecentsViewModel_Factory(apiServiceProvider);
  }

  public static RecentsViewModel newInstance(ApiService apiService) {
    return new RecentsViewModel(apiService);
  }
}
