/*
 * Fills two fields on an existing MatchPairsRepository: the ApiService used for network calls and
 * a Moshi instance. Both providers are captured when the injector is created. Each injectMembers
 * call fetches one value from each provider and writes it through its own static setter.
 */
package com.evviren.hola.app.mvvm.matchpairs;

import com.evviren.hola.app.data.network.service.ApiService;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchPairsRepository_MembersInjector implements MembersInjector<MatchPairsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public MatchPairsRepository_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<Moshi> moshiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<MatchPairsRepository> create(
      Provider<ApiService> apiServiceProvider, Provider<Moshi> moshiProvider) {
    return new MatchPairsRepository_MembersInjector(apiServiceProvider, moshiProvider);
  }

  @Override
  public void injectMembers(MatchPairsRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
    // The Moshi assignment runs after the ApiService one, so if the service provider throws, moshi
    // is never set.
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectApiService(MatchPairsRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMoshi(MatchPairsRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
