/*
 * Supplies a ChallengeRepository with its ApiService through field injection. The constructor
 * keeps the provider. injectMembers gets a service from it per call, and injectApiService writes
 * that service into the field.
 */
package com.evviren.hola.app.mvvm.games.challenge;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeRepository_MembersInjector implements MembersInjector<ChallengeRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ChallengeRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ChallengeRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new ChallengeRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ChallengeRepository instance) {
    // A new provider call happens per repository injected.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ChallengeRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
