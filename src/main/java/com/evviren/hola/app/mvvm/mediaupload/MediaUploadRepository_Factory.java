/*
 * Builds MediaUploadRepository objects through the constructor from four inputs: an Android
 * Context, the ApiService, an AWS S3 TransferUtility and a DeveloperAuthenticationProvider. create
 * or the constructor stores one provider for each input. get resolves all four providers on every
 * call and passes the results to newInstance, so each get makes a new repository.
 */
package com.evviren.hola.app.mvvm.mediaupload;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUploadRepository_Factory implements Factory<MediaUploadRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  /**
   * This field is itself a Provider whose type is DeveloperAuthenticationProvider, even though its
   * name reads like the authentication object. Call get on it to obtain the object.
   */
  private final Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider;

  public MediaUploadRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<TransferUtility> transferUtilityProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  @Override
  public MediaUploadRepository get() {
    // The four values are fetched in the order context, apiService, transferUtility,
    // authentication provider. That order matches newInstance's parameters, so reordering either
    // one alone would pass the wrong value to the wrong argument.
    return newInstance(contextProvider.get(), apiServiceProvider.get(),
        transferUtilityProvider.get(), developerAuthenticationProvider.get());
  }

  public static MediaUploadRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<TransferUtility> transferUtilityProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    return new MediaUploadRepository_Factory(contextProvider, apiServiceProvider, transferUtilityProvider, developerAuthenticationProvider);
  }

  /**
   * newInstance takes the four dependencies as plain values and calls the constructor. This lets
   * callers that already hold them build a repository without any providers.
   */
  public static MediaUploadRepository newInstance(final Context context,
      final ApiService apiService, final TransferUtility transferUtility,
      final DeveloperAuthenticationProvider developerAuthenticationProvider) {
    return new MediaUploadRepository(context, apiService, transferUtility, developerAuthenticationProvider);
  }
}
