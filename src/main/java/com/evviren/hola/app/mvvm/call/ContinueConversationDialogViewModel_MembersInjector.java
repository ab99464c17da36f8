/*
 * Injects a Lazy ApiService into a ContinueConversationDialogViewModel, rather than the service
 * itself.
 */
package com.evviren.hola.app.mvvm.call;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ContinueConversationDialogViewModel_MembersInjector implements MembersInjector<ContinueConversationDialogViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ContinueConversationDialogViewModel_MembersInjector(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ContinueConversationDialogViewModel> create(
      Provider<ApiService> apiServiceProvider) {
    return new ContinueConversationDialogViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ContinueConversationDialogViewModel instance) {
    // DoubleCheck.lazy holds off calling the provider until the view model first calls get() on
    // the Lazy, then returns that same ApiService on every later get(). A view model that never
    // uses the service never triggers the provider.
    injectApiService(instance, DoubleCheck.lazy(apiServiceProvider));
  }

  public static void injectApiService(
      ContinueConversationDialogViewModel instance, Lazy<ApiService> apiService) {
    instance.apiService = apiService;
  }
}
