/*
 * Fills the three injected fields of a ChatRepository that already exists: the ApiService, the S3
 * TransferUtility and the DeveloperAuthenticationProvider. create builds the injector from one
 * Provider per field. injectMembers asks each provider for a value and writes it straight into the
 * matching field of the instance. The static inject methods each set one field, so they can also
 * be called without an injector. The fields are filled only after the instance is constructed, so
 * its constructor cannot use them.
 */
package com.evviren.hola.app.mvvm.chat;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRepository_MembersInjector implements MembersInjector<ChatRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  private final Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider;

  public ChatRepository_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  public static MembersInjector<ChatRepository> create(
      Provider<ApiService> apiServiceProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider) {
    return new ChatRepository_MembersInjector(
        apiServiceProvider, transferUtilityProvider, developerAuthenticationProvider);
  }

  @Override
  public void injectMembers(ChatRepository instance) {
    // Each injectMembers call runs get on every provider once, in the order API service, transfer
    // utility, authentication provider. The providers' scope decides whether two repositories end
    // up sharing one value.
    injectApiService(instance, apiServiceProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package and not private.
   */
  public static void injectApiService(ChatRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectTransferUtility(
      ChatRepository instance, TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }

  public static void injectDeveloperAuthenticationProvider(
      ChatRepository instance, DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }
}
