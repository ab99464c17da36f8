/*
 * Sets the apiService field of a PendingTransferBottomSheetRepository that already exists.
 * injectMembers takes the value from the held provider, and the static setter takes it from a
 * value the caller supplies.
 */
package com.evviren.hola.app.mvvm.gifts;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingTransferBottomSheetRepository_MembersInjector implements MembersInjector<PendingTransferBottomSheetRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PendingTransferBottomSheetRepository_MembersInjector(
      Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PendingTransferBottomSheetRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new PendingTransferBottomSheetRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PendingTransferBottomSheetRepository instance) {
    // The provider is only called here, not in the constructor, so the ApiService is not requested
    // until injection runs.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(
      PendingTransferBottomSheetRepository instance, ApiService apiService) {
    // A plain field write, so calling it twice keeps only the last ApiService.
    instance.apiService = apiService;
  }
}
