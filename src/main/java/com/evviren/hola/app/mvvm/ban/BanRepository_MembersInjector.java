/*
 * Field-injects a BanRepository with an ApiService. The provider held by the injector is read in
 * injectMembers and passed to the static injectApiService, which writes the field.
 */
package com.evviren.hola.app.mvvm.ban;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BanRepository_MembersInjector implements MembersInjector<BanRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BanRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as its
   * MembersInjector interface.
   */
  public static MembersInjector<BanRepository> create(Provider<ApiService> apiServiceProvider) {
    return new BanRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BanRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(BanRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
