/*
 * Builds PopoverManager objects for Dagger by taking an ApiService from the injected provider on
 * each get call and passing it to the PopoverManager constructor.
 */
package com.evviren.hola.app.managers;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopoverManager_Factory implements Factory<PopoverManager> {
  private final Provider<ApiService> apiServiceProvider;

  public PopoverManager_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PopoverManager get() {
    // The provider is asked again on every call, so whether two managers share one ApiService
    // depends on that provider's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static PopoverManager_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PopoverManager_Factory(apiServiceProvider);
  }

  public static PopoverManager newInstance(ApiService apiService) {
    return new PopoverManager(apiService);
  }
}
