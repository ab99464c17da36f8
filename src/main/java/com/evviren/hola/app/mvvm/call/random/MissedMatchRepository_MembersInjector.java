/*
 * Sets the one injectable field of a MissedMatchRepository for Dagger. injectMembers takes an
 * ApiService from the held provider and writes it into the instance's apiService field through the
 * static injectApiService.
 */
package com.evviren.hola.app.mvvm.call.random;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissedMatchRepository_MembersInjector implements MembersInjector<MissedMatchRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MissedMatchRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MissedMatchRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new MissedMatchRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MissedMatchRepository instance) {
    // A new get() runs on every injection; whether it hands back a shared ApiService depends on
    // how the provider is scoped.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MissedMatchRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
