/*
 * Injects an ApiService, an S3 TransferUtility and a DeveloperAuthenticationProvider into a
 * VideoCallViewModel once it exists. Each provider is held from construction and read at
 * injectMembers time, and its value is passed to one static setter per field.
 */
package com.evviren.hola.app.mvvm.call.direct.video;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCallViewModel_MembersInjector implements MembersInjector<VideoCallViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  /**
   * Holds the Provider, not the DeveloperAuthenticationProvider itself, despite sharing its name;
   * get() gives the object.
   */
  private final Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider;

  public VideoCallViewModel_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  public static MembersInjector<VideoCallViewModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    // Same argument order as the constructor; the types differ, so a swap fails to compile.
    return new VideoCallViewModel_MembersInjector(
        apiServiceProvider, transferUtilityProvider, developerAuthenticationProvider);
  }

  @Override
  public void injectMembers(VideoCallViewModel instance) {
    // The order here is apiService, then transferUtility, then the authentication provider; a
    // provider that throws leaves the fields after it unset.
    injectApiService(instance, apiServiceProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProvider.get());
  }

  public static void injectApiService(VideoCallViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Each setter writes one field directly and can be called alone to replace that one value.
   */
  public static void injectTransferUtility(
      VideoCallViewModel instance, TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }

  public static void injectDeveloperAuthenticationProvider(
      VideoCallViewModel instance,
      DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }
}
