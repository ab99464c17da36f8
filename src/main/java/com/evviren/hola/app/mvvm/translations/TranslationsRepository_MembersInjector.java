/*
 * Assigns TranslationsRepository's apiService field. injectMembers draws an ApiService from the
 * stored Provider at that moment and hands it to the static injectApiService. Whether that is one
 * shared instance or a new one each time is up to the Provider, not this class.
 */
package com.evviren.hola.app.mvvm.translations;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslationsRepository_MembersInjector implements MembersInjector<TranslationsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TranslationsRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TranslationsRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new TranslationsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(TranslationsRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(TranslationsRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
