/*
 * Supplies a StoryRepository with its ApiService by writing the value from a Provider into the
 * repository's apiService field.
 */
package com.evviren.hola.app.mvvm.story;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryRepository_MembersInjector implements MembersInjector<StoryRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public StoryRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StoryRepository> create(Provider<ApiService> apiServiceProvider) {
    return new StoryRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StoryRepository instance) {
    // get is called on every injection, so each call receives whatever the provider hands out,
    // shared or new.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(StoryRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
