/*
 * Injects two fields into an existing StoreBottomSheet through Dagger member injection: an
 * ApiService and a kotlinx CoroutineScope, each taken from its own Provider held since
 * construction. injectMembers sets the ApiService first and the CoroutineScope second, each
 * through a static helper that writes the field directly.
 */
package com.evviren.hola.app.mvvm.store;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreBottomSheet_MembersInjector implements MembersInjector<StoreBottomSheet> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public StoreBottomSheet_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static MembersInjector<StoreBottomSheet> create(
      Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new StoreBottomSheet_MembersInjector(apiServiceProvider, coroutineScopeProvider);
  }

  @Override
  public void injectMembers(StoreBottomSheet instance) {
    injectApiService(instance, apiServiceProvider.get());
    // This line runs only if the ApiService get() above returned without throwing; an exception
    // there leaves coroutineScope unset.
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  public static void injectApiService(StoreBottomSheet instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCoroutineScope(StoreBottomSheet instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
