/*
 * Injects the ApiService into a ReactionsRepository that already exists, using the Provider stored
 * by the constructor or create. injectApiService assigns the field directly and can be called on
 * its own.
 */
package com.evviren.hola.app.mvvm.reactions;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactionsRepository_MembersInjector implements MembersInjector<ReactionsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ReactionsRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ReactionsRepository> create(Provider<ApiService> apiServiceProvider) {
    return new ReactionsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ReactionsRepository instance) {
    // The Provider is consulted each time an instance is injected; nothing is cached in this
    // class.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ReactionsRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
