/*
 * Sets the apiService field of a StreamProfileDialog, which does not receive it through a
 * constructor. injectMembers asks the provider for an ApiService on every call and passes it to
 * the static injectApiService, which can also fill any instance directly.
 */
package com.evviren.hola.app.mvvm.livestream;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamProfileDialog_MembersInjector implements MembersInjector<StreamProfileDialog> {
  private final Provider<ApiService> apiServiceProvider;

  public StreamProfileDialog_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StreamProfileDialog> create(
      Provider<ApiService> apiServiceProvider) {
    return new StreamProfileDialog_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StreamProfileDialog instance) {
    // Resolved at injection time, so the dialog holds a ready ApiService from then on.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(StreamProfileDialog instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
