/*
 * Constructs a LiveStreamRepository, handing it the ApiService taken from the held provider.
 */
package com.evviren.hola.app.mvvm.livestream;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamRepository_Factory implements Factory<LiveStreamRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public LiveStreamRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LiveStreamRepository get() {
    // Each get() asks the provider again and returns a new repository. newInstance does the same
    // from an ApiService already in hand.
    return newInstance(apiServiceProvider.get());
  }

  public static LiveStreamRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LiveStreamRepository_Factory(apiServiceProvider);
  }

  public static LiveStreamRepository newInstance(ApiService apiService) {
    return new LiveStreamRepository(apiService);
  }
}
