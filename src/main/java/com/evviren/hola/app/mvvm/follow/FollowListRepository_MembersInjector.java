/*
 * Hands a FollowListRepository its ApiService through field injection. create wraps the provider,
 * injectMembers pulls a service from it, and injectApiService sets the repository's field. The
 * static setter also lets callers inject a service they built themselves.
 */
package com.evviren.hola.app.mvvm.follow;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowListRepository_MembersInjector implements MembersInjector<FollowListRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public FollowListRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FollowListRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new FollowListRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(FollowListRepository instance) {
    // A new provider call happens per injected repository.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(FollowListRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
