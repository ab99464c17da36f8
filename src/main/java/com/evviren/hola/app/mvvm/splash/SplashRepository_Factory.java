/*
 * Supplies SplashRepository objects built on an ApiService. Each get call asks the provider for
 * the service and passes it to newInstance, which runs the constructor. create only wraps the
 * provider and builds nothing yet.
 */
package com.evviren.hola.app.mvvm.splash;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SplashRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SplashRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SplashRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SplashRepository_Factory(apiServiceProvider);
  }

  public static SplashRepository newInstance(ApiService apiService) {
    return new SplashRepository(apiService);
  }
}
