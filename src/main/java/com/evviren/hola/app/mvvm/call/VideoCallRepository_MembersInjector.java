/*
 * Field injection for VideoCallRepository: injectMembers takes an ApiService from the provider and
 * stores it in the repository's apiService field through injectApiService.
 */
package com.evviren.hola.app.mvvm.call;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCallRepository_MembersInjector implements MembersInjector<VideoCallRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public VideoCallRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VideoCallRepository> create(
      Provider<ApiService> apiServiceProvider) {
    // create is how an injector is obtained from a provider; it calls the constructor and does no
    // other work.
    return new VideoCallRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(VideoCallRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(VideoCallRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
