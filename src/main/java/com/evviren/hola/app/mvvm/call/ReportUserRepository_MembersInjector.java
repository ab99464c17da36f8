/*
 * Injects three fields into an existing ReportUserRepository: the authentication provider, the API
 * service and the S3 TransferUtility. injectMembers reads each provider once and hands the value
 * to one static method per field, so a caller can also set a single field alone.
 */
package com.evviren.hola.app.mvvm.call;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportUserRepository_MembersInjector implements MembersInjector<ReportUserRepository> {
  /**
   * Despite its name, this is the Provider that yields the DeveloperAuthenticationProvider; the
   * object itself comes from its get().
   */
  private final Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  public ReportUserRepository_MembersInjector(
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    this.developerAuthenticationProvider = developerAuthenticationProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  public static MembersInjector<ReportUserRepository> create(
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    // The arguments go in the same order as the constructor's parameters; the three types differ,
    // so a swap would not compile.
    return new ReportUserRepository_MembersInjector(
        developerAuthenticationProvider, apiServiceProvider, transferUtilityProvider);
  }

  @Override
  public void injectMembers(ReportUserRepository instance) {
    // Fields are set in this order. If a provider throws, the fields set before it stay set and
    // the later ones remain unset.
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
  }

  public static void injectDeveloperAuthenticationProvider(
      ReportUserRepository instance,
      DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  public static void injectApiService(ReportUserRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectTransferUtility(
      ReportUserRepository instance, TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }
}
