/*
 * Supplies a StoryHolderRepository with its ApiService by taking a value from a Provider and
 * writing it into the apiService field.
 */
package com.evviren.hola.app.mvvm.story.holder;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryHolderRepository_MembersInjector implements MembersInjector<StoryHolderRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public StoryHolderRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The provider is only stored here; no ApiService is requested until injectMembers runs.
   */
  public static MembersInjector<StoryHolderRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new StoryHolderRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StoryHolderRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static, so a caller that already has an ApiService can set the field without a provider; the
   * direct write means apiService cannot be private.
   */
  public static void injectApiService(StoryHolderRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
