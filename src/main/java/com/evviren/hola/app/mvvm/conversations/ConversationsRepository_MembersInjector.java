/*
 * Puts an ApiService into a ConversationsRepository that was built elsewhere. The provider is kept
 * from construction. injectMembers draws one service from it and passes it to the static
 * injectApiService, which writes the repository's field directly.
 */
package com.evviren.hola.app.mvvm.conversations;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsRepository_MembersInjector implements MembersInjector<ConversationsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ConversationsRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ConversationsRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new ConversationsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ConversationsRepository instance) {
    // The provider is asked again on every call, so whether repositories share one ApiService
    // depends on how that provider is scoped.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ConversationsRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
