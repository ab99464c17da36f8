/*
 * Constructs a StreamEventsManager from an ApiService and a CoroutineScope, each taken from its
 * own provider.
 */
package com.evviren.hola.app.mvvm.livestream;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StreamEventsManager_Factory implements Factory<StreamEventsManager> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public StreamEventsManager_Factory(
      Provider<ApiService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StreamEventsManager get() {
    // Both providers are asked on every get(), ApiService first, and a new manager is returned
    // each time. Which scope the manager gets depends only on what the scope provider returns.
    return newInstance(apiServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static StreamEventsManager_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new StreamEventsManager_Factory(apiServiceProvider, coroutineScopeProvider);
  }

  /**
   * Builds the manager from values already in hand, in the same argument order as its constructor.
   */
  public static StreamEventsManager newInstance(
      ApiService apiService, CoroutineScope coroutineScope) {
    return new StreamEventsManager(apiService, coroutineScope);
  }
}
